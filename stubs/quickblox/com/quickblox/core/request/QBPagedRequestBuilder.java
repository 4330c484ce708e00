/* Part of a small working replacement of the QuickBlox chat SDK, whose cloud cannot be had here:
 * it talks to the chat service of the backend replacement at Config.API_URL. */
package com.quickblox.core.request;

/** Which page of a list to fetch, and how many items a page holds. */
public class QBPagedRequestBuilder {
    int page = 1, perPage = 10;

    public QBPagedRequestBuilder setPage(int page) {
        this.page = page;
        return this;
    }

    public QBPagedRequestBuilder setPerPage(int perPage) {
        this.perPage = perPage;
        return this;
    }

    public int getPage() {
        return page;
    }

    public int getPerPage() {
        return perPage;
    }
}
