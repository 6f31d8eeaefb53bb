/*
 * Declares DataConverter as a class with no members, fields or behavior.
 */
package com.master.pdfeditor.db

class DataConverter {
}
