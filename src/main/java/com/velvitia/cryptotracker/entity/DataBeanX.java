package com.velvitia.cryptotracker.entity;

import java.util.List;

/**
 * The "data" of a Reddit listing: its children posts.
 */
public class DataBeanX {
    private List<ChildrenBean> children;

    public List<ChildrenBean> getChildren() {
        return children;
    }
}
