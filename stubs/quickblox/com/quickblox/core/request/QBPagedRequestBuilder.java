/* Stand-in for the QuickBlox chat SDK, whose cloud cannot be had here. */
package com.quickblox.core.request;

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
}
