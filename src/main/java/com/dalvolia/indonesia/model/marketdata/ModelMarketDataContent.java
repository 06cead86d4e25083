/*
 * A Java bean that Gson fills through its private fields, not through the accessors; other code
 * reads and changes the quote only through the getters and setters.
 */
package com.dalvolia.indonesia.model.marketdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One quote of a search_quote reply or of the search history.
 */
public class ModelMarketDataContent {
    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * A boxed Integer, so a missing categoryid stays null, and unboxing it into an int would
     * throw.
     */
    @SerializedName("categoryid")
    @Expose
    private Integer categoryid;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(Integer categoryid) {
        this.categoryid = categoryid;
    }
}
