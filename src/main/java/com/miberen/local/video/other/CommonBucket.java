/*
 * Pairs a type code from Type with an id and a list payload held as plain Object, so nothing here
 * checks what that payload contains.
 */
package com.miberen.local.video.other;

public class CommonBucket {
    int id;
    private int type;
    private Object list;

    public int getId() {
        return id;
    }

    public Object getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface Type {
        int POST_BREAKING_NEWS = 0;
        int POST_LIST = 1;
        int POST_NO_DATA = 3;
    }
}
