/*
 * ActiveAndroid model for the "Keyword" table. keyword is unique with ROLLBACK, so saving a
 * duplicate fails instead of adding a second row.
 */
package com.lansatec.sida.common.webservice.bean;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Keyword")
public class KeywordModel extends Model {
    @Column(name = "keyword", unique = true, onUniqueConflict = Column.ConflictAction.ROLLBACK)
    public String keyword;
}
