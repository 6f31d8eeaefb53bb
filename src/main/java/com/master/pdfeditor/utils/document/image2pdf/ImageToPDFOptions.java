/*
 * Mutable holder of the settings that ImageToPdfTask reads while it builds a PDF. Each field is
 * set and read through a plain getter and setter, with no checks. Until a setter is called, a
 * field is null, false or zero.
 */
package com.master.pdfeditor.utils.document.image2pdf;

import java.util.ArrayList;

/**
 * What a PDF made of images looks like: its name, pages, margins and numbering.
 */
public class ImageToPDFOptions {
    private String outFileName;
    /**
     * When passwordProtected is true, this is used as both the owner and the user password;
     * otherwise it is ignored.
     */
    private String password;
    private boolean passwordProtected;
    /**
     * Margins are in PDF points. ImageToPdfTask subtracts them from the page's media box to get
     * the drawing area.
     */
    private int marginTop;
    private int marginBottom;
    private int marginLeft;
    private int marginRight;
    /**
     * One of ImageToPdfConstants.PAGE_NUMBER_STYLE. Null or empty leaves pages unnumbered;
     * otherwise each X and N in it is replaced.
     */
    private String pageNumStyle;
    /**
     * Paths read with BitmapFactory.decodeFile. Null acts as an empty list, and entries that don't
     * decode as images are skipped.
     */
    private ArrayList<String> imagesUri;
    /**
     * SCALE_STRETCH fills the drawing area; any other value, null included, fits the image.
     */
    private String imageScaleType;
    /**
     * A3, A5, Letter or Legal pick that size; any other value gives A4.
     */
    private String pageSize;

    public String getOutFileName() {
        return outFileName;
    }

    public void setOutFileName(String outFileName) {
        this.outFileName = outFileName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isPasswordProtected() {
        return passwordProtected;
    }

    public void setPasswordProtected(boolean passwordProtected) {
        this.passwordProtected = passwordProtected;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public String getPageNumStyle() {
        return pageNumStyle;
    }

    public void setPageNumStyle(String pageNumStyle) {
        this.pageNumStyle = pageNumStyle;
    }

    public ArrayList<String> getImagesUri() {
        return imagesUri;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here.
     */
    public void setImagesUri(ArrayList<String> imagesUri) {
        this.imagesUri = imagesUri;
    }

    public String getImageScaleType() {
        return imageScaleType;
    }

    public void setImageScaleType(String imageScaleType) {
        this.imageScaleType = imageScaleType;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
