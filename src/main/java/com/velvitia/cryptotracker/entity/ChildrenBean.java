package com.velvitia.cryptotracker.entity;

/**
 * One child of a Reddit listing; its "data" is the post.
 */
public class ChildrenBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
