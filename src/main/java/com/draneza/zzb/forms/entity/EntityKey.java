/*
 * Base class that gives entities a Long primary key. The key field is public and marked @Id for
 * the database layer.
 */
package com.draneza.zzb.forms.entity;

import com.draneza.zzb.forms.baseUtil.db.annotation.Id;

/**
 * 生成主键的data基类
 */
public class EntityKey {

    /**
     * 定义主键， 必须加@Id标签
     */
    @Id
    public Long primaryKey;

    private Long getPrimaryKey() {
        return primaryKey;
    }

    private void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }
}
