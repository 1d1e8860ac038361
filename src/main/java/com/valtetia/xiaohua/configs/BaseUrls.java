package com.valtetia.xiaohua.configs;

/**
 * Builds the request URLs for the joke site; ReleaseUrls is the version that is used in
 * production.
 */
public interface BaseUrls {
    /**
     * 获取joke笑话列表页面的分类URL
     */
    public String getTextJokeKindListUrl();

    /**
     * 获取笑话列表分类的详细内容URL，需要分页
     * 
     * @param cid
     * @param page
     */
    public String getTextJokeKindDetailListUrl(String cid, int page);

    /**
     * 获取笑话列表分类的详细内容URL
     * 
     * @param id
     */
    public String getTextJokeKindDetailContent(String id);

    /**
     * 获取最新笑话列表URL
     * 
     * @param page
     */
    public String getTextJokeNewestListUrl(int page);
}
