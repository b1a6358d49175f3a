/*
 * Holds one page of a paged query: total is the count of all matching rows, rows only the current
 * page's items.
 */
package com.zenrivo.dongguashan.common;

import java.util.List;

/**
 * 分页结果：总条数与当前页数据
 */
public class PageResult<T> {

    private Long total;
    private List<T> rows;

    public PageResult(Long total, List<T> rows) {
        this.total = total;
        this.rows = rows;
    }

    public Long getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }
}
