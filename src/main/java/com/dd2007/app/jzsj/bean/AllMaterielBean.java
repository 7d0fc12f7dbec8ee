/*
 * A serializable item from the paged materiel query in Api. It holds ids, an audit state, a stored
 * file name and an int duration.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

/**
 * 广告物料
 */
public class AllMaterielBean implements Serializable {
    public String wlId;
    public String lbId;
    public String lbName;
    public String auditState;
    public String materielIdjt;
    public String sysOssName;
    public int duration;
}
