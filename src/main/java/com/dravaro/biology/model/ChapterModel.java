/*
 * Mutable chapter record that ChaptersResponseHandler builds from the server's JSON; ItemsAdapter
 * shows it, and a tap on its row passes pdfName and pdfUrl as extras.
 */
package com.dravaro.biology.model;

/**
 * One chapter: the name the list shows, and the file name and address PdfActivity takes. Stored
 * by Gson, so the field names are the stored keys.
 */
public class ChapterModel {
    public String name, pdfName, pdfUrl;

    public ChapterModel(String name, String pdfName, String pdfUrl) {
        this.name = name;
        this.pdfName = pdfName;
        this.pdfUrl = pdfUrl;
    }
}
