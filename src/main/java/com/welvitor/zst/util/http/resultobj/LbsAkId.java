package com.welvitor.zst.util.http.resultobj;

/**
 * One entry of LbsAkIdResultInfo's tableList.
 */
public class LbsAkId {
}
