package com.dallatia.camviewplus.model.data;

import java.util.List;

/**
 * A repository's in-memory list of what it keeps.
 */
public interface DataSource<T> {

    List<T> getList();

    void setList(List<T> list);
}
