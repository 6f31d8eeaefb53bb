package com.master.pdfeditor.utils.document.image2pdf;

import java.io.File;

/**
 * Progress and outcome of writing a PDF, called on the main thread.
 */
public interface OnPDFCreatedInterface {
    /**
     * ImageToPdfTask passes the percent of pages written, ending at 100.
     */
    void updateStatus(int value);

    void createPdfFalse();

    void createPdfSuccess(File file);
}
