/*
 * Scrapes the newest-jokes list page into a JokejiNewestList by running regular expressions over
 * raw HTML. Each page is split into <li> blocks. The id, title and date are cut out of each block.
 * A second request per item fetches the detail page for that id and takes its content. A failure
 * keeps the items parsed so far.
 */
package com.valtetia.xiaohua.requests.jokeji;

import com.androidquery.AQuery;
import com.valtetia.xiaohua.configs.BaseUrls;
import com.valtetia.xiaohua.requests.AQueryHttpHandler;
import com.valtetia.xiaohua.storage.jokeji.JokejiNewest;
import com.valtetia.xiaohua.storage.jokeji.JokejiNewestList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class JokejiNewestHttpRequest extends AQueryHttpHandler
{
    /**
     * The reluctant quantifier stops at the nearest </li>, so each match is one list item rather
     * than the whole list.
     */
    private final static String match_li = "<li>[\\s\\S]*?</li>";
    /**
     * Matches the first run of digits that does not start with zero, so "abc042x" yields "42".
     */
    private final static String match_id = "[1-9]\\d*";
    /**
     * The greedy patterns run from the first opening tag to the last closing tag within one item.
     */
    private final static String match_kinddetail_title = "<a[\\s\\S]*</a>";
    private final static String match_kinddetail_date = "<i[\\s\\S]*</i>";
    private final static String match_kinddetail_content = "<span[\\s\\S]*</span>";

    /**
     * 30 minutes in milliseconds, 1,800,000.
     */
    private final static int sExpire = 30 * 60 * 1000;

    @Inject BaseUrls mBaseUrls;
    @Inject AQuery mAQuery;

    public JokejiNewestList getTextJokeNewestList(boolean isRefresh, int page)
    {
        JokejiNewestList list = new JokejiNewestList();

        String url = mBaseUrls.getTextJokeNewestListUrl(page);

        try
        {
            // A refresh passes -1 in place of the 30-minute expiry.
            String html = httpGet(mAQuery, url, isRefresh ? -1L : sExpire);
            Pattern pattern = Pattern.compile(match_li);
            Matcher matcher = pattern.matcher(html);
            if (matcher.find())
            {
                do
                {
                    String li = matcher.group();
                    JokejiNewest newest = new JokejiNewest();
                    newest.id = getJokeKindDetailId(li);
                    newest.title = getJokeKindDetailTitle(li);
                    // The id must already be set here, and each item costs one more HTTP request,
                    // so 20 items means 21 requests.
                    newest.content = getJokeKindDetailContent(newest.id);
                    newest.date = getJokeKindDetailDate(li);
                    list.data.add(newest);

                } while (matcher.find());
            }
        } catch (Exception e)
        {
            // The list is still returned, holding every item added before the failure.
            e.printStackTrace();
        }

        return list;

    }

    private String getJokeKindDetailTitle(String li)
    {
        String title = "";
        Pattern pattern = Pattern.compile(match_kinddetail_title);
        Matcher matcher = pattern.matcher(li);
        if (matcher.find())
        {
            String tmp = matcher.group();
            int s_index = tmp.indexOf('>');
            int e_index = tmp.lastIndexOf('<');
            // Takes the text between the first '>' and the last '<', so "<a href=x>Hi</a>" gives
            // "Hi".
            title += tmp.substring(s_index + 1, e_index);
        }
        return title;
    }

    private String getJokeKindDetailDate(String li)
    {
        String date = "";
        Pattern pattern = Pattern.compile(match_kinddetail_date);
        Matcher matcher = pattern.matcher(li);
        if (matcher.find())
        {
            String tmp = matcher.group();
            int s_index = tmp.indexOf('>');
            int e_index = tmp.lastIndexOf('<');
            // Also trims one character just inside each tag, so "<i> 1/2 </i>" gives "1/2", which
            // becomes "1-2" below.
            date += tmp.substring(s_index + 2, e_index - 1);
        }

        return date.replaceAll("/", "-");
    }

    private String getJokeKindDetailId(String li)
    {
        String id = "";
        Pattern pattern = Pattern.compile(match_id);
        Matcher matcher = pattern.matcher(li);
        if (matcher.find())
        {
            // Stays empty when the item has no digits, and the detail URL is then built from "".
            id = matcher.group();
        }

        return id;
    }

    public String getJokeKindDetailContent(String detail_id)
    {
        String detail_url = mBaseUrls.getTextJokeKindDetailContent(detail_id);
        String content = "";
        try
        {
            String html = httpGet(mAQuery, detail_url, sExpire);
            Pattern pattern = Pattern.compile(match_kinddetail_content);
            Matcher matcher = pattern.matcher(html);
            if (matcher != null && matcher.find())
            {
                // The content keeps its enclosing span tags, and a failed request leaves it as "".
                content = matcher.group();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return content;
    }
}
