/*
 * Scrapes one page of a joke category. It fetches the list HTML and splits it into lazily matched
 * <li> blocks. From each block it pulls an id, a title and a date by regex, then fetches a second
 * page per id for the content. Requests run in sequence: one for the list plus one per item. Any
 * exception ends parsing, and the items collected so far are returned.
 */
package com.valtetia.xiaohua.requests.jokeji;

import com.androidquery.AQuery;
import com.valtetia.xiaohua.configs.BaseUrls;
import com.valtetia.xiaohua.requests.AQueryHttpHandler;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindDetail;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindDetailList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class JokejiKindDetailHttpRequest extends AQueryHttpHandler {
	// match <li></li>
	private static final String match_li = "<li>[\\s\\S]*?</li>";
	// match id
	private static final String match_id = "[1-9]\\d*";
	// match title
	private static final String match_kinddetail_title = "<a[\\s\\S]*</a>";
	// match date
	private static final String match_kinddetail_date = "<i[\\s\\S]*</i>";
	// match content
	private static final String match_kinddetail_content = "<span[\\s\\S]*</span>";

	// expire time
	private static final int sExpire = 1000 * 60 * 60 * 2;
	@Inject
	BaseUrls mBaseUrls;
	@Inject
	AQuery mAQuery;

	/**
	 * Never returns null; when the fetch fails, the result is an empty list.
	 */
	public JokejiKindDetailList getTextJokeKindDetailList(boolean isRefresh,
			String cid, int page) {
		JokejiKindDetailList list = new JokejiKindDetailList();
		String url = mBaseUrls.getTextJokeKindDetailListUrl(cid, page);
		// try cache then network; -1 skips the cache
		try {
			// isRefresh affects only this list request.
			String html = httpGet(mAQuery, url, isRefresh ? -1
					: sExpire);
			Pattern pattern = Pattern.compile(match_li);
			Matcher matcher = pattern.matcher(html);
			if (matcher != null && matcher.find()) {
				do {
					String li = matcher.group();
					JokejiKindDetail detail = new JokejiKindDetail();
					detail.id = getJokeKindDetailId(li);
					detail.title = getJokeKindDetailTitle(li);
					// Content is requested with sExpire even when isRefresh is true, and with an
					// empty id when the li held no digits.
					detail.content = getJokeKindDetailContent(detail.id);
					detail.date = getJokeKindDetailDate(li);
					list.data.add(detail);
				} while (matcher.find());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	// get title
	private String getJokeKindDetailTitle(String li) {
		String title = "";
		Pattern pattern = Pattern.compile(match_kinddetail_title);
		Matcher matcher = pattern.matcher(li);
		if (matcher.find()) {
			String tmp = matcher.group();
			// For "<a href=x>Hi</a>", the first '>' and the last '<' bracket "Hi". The greedy
			// pattern spans from the first <a to the last </a>, so several links in one li merge
			// into a single title.
			int s_index = tmp.indexOf('>');
			int e_index = tmp.lastIndexOf('<');
			title = title + tmp.substring(s_index + 1, e_index);
		}
		return title;
	}

	// get date
	private String getJokeKindDetailDate(String li) {
		String date = "";
		Pattern pattern = Pattern.compile(match_kinddetail_date);
		Matcher matcher = pattern.matcher(li);
		if (matcher.find()) {
			String tmp = matcher.group();
			int s_index = tmp.indexOf('>');
			// Same stripping as the title: only the outer <i ...> and </i> are removed.
			int e_index = tmp.lastIndexOf('<');
			date = date + tmp.substring(s_index + 1, e_index);
		}
		return date;
	}

	// get id
	private String getJokeKindDetailId(String li) {
		String id = "";
		Pattern pattern = Pattern.compile(match_id);
		Matcher matcher = pattern.matcher(li);
		// Takes the first digit run not starting with 0 anywhere in the li, so "id=0123" yields
		// "123", and any earlier number wins.
		if (matcher.find()) {
			id = matcher.group();
		}
		return id;
	}

	// get content
	public String getJokeKindDetailContent(String detail_id) {
		String detail_url = mBaseUrls.getTextJokeKindDetailContent(detail_id);
		String content = "";
		try {
			String html = httpGet(mAQuery, detail_url, sExpire);
			Pattern pattern = Pattern.compile(match_kinddetail_content);
			Matcher matcher = pattern.matcher(html);
			if (matcher != null && matcher.find()) {
				// Keeps the span tags themselves, unlike title and date, which strip their outer
				// tags.
				content = matcher.group();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return content;
	}
}
