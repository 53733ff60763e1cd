/*
 * Holds one chapter record as five public String fields, filled through the constructor, the
 * setters, or direct access. PreferenceManager serializes lists of these with Gson and reads them
 * back the same way.
 */
package com.dravaro.a7thmaths.model;

public class ChapterModel {
    /**
     * These fields can also be read and written directly, bypassing the getters and setters.
     */
    public String id,unit,chap,bookID,pdf;

    public ChapterModel() {
    }

    public ChapterModel(String id, String unit, String chap, String bookID, String pdf) {
        this.id = id;
        this.unit = unit;
        this.chap = chap;
        this.bookID = bookID;
        this.pdf = pdf;
    }

    public String getBookID() {
        return bookID;
    }

    public String getChap() {
        return chap;
    }

    public String getId() {
        return id;
    }

    public String getPdf() {
        return pdf;
    }

    public String getUnit() {
        return unit;
    }

    public void setBookID(String bookID) {
        this.bookID = bookID;
    }

    public void setChap(String chap) {
        this.chap = chap;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
