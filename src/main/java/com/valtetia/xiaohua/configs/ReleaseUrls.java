/*
 * Implements BaseUrls by joining a fixed base address to the caller's values without URL-encoding,
 * so cid and detail_id go into the query string as given.
 */
package com.valtetia.xiaohua.configs;

public class ReleaseUrls implements BaseUrls {

    @Override
    public String getTextJokeKindListUrl() {
        return "http://m.joke01.com/class.asp";
    }

    @Override
    public String getTextJokeKindDetailListUrl(String cid, int page) {
        return "http://m.joke01.com/List.asp?sortid=addtime&MaxPerPage=10&cid="
                + cid + "&me_page=" + page;
    }

    @Override
    public String getTextJokeKindDetailContent(String detail_id) {
        return "http://m.joke01.com/jokemod.asp?id=" + detail_id;
    }

    @Override
    public String getTextJokeNewestListUrl(int page) {
        // Same as the kind detail list with cid fixed to 0, at 10 items per page.
        return "http://m.joke01.com/List.asp?sortid=addtime&MaxPerPage=10&cid=0&me_page="
                + page;
    }

}
