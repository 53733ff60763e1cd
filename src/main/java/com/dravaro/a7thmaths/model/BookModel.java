/*
 * Holds one book record as four public String fields. They can be filled through the four-argument
 * constructor, the setters, or direct field access. The no-argument constructor leaves every field
 * null, so an instance can be created empty and filled in later.
 */
package com.dravaro.a7thmaths.model;

public class BookModel {
    public String id,book,cover,subID;

    public BookModel() {
    }

    public BookModel(String id, String book, String cover, String subID) {
        this.id = id;
        this.book = book;
        this.cover = cover;
        this.subID = subID;
    }

    public String getBook() {
        return book;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getSubID() {
        return subID;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }
}
