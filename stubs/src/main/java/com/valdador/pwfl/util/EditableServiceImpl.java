// Stand-in of the workflow host's API: base of services over an EditableDao.
package com.valdador.pwfl.util;

import java.io.Serializable;

public abstract class EditableServiceImpl<T, ID extends Serializable, D extends EditableDao<T, ID>> {
    protected D dao;
}
