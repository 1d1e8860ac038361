/*
 * Scrapes the joke category page into a JokejiKindList. Each lazily matched <li>…</li> block
 * becomes one JokejiKind, with its name taken from the anchor text and its cid from the first
 * digit run. Only one request is made. A failed fetch or parse leaves the list empty or partly
 * filled, but it is never null.
 */
package com.valtetia.xiaohua.requests.jokeji;

import com.androidquery.AQuery;
import com.valtetia.xiaohua.configs.BaseUrls;
import com.valtetia.xiaohua.requests.AQueryHttpHandler;
import com.valtetia.xiaohua.storage.jokeji.JokejiKind;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class JokejiKindHttpRequest extends AQueryHttpHandler {
	// match <li></li>
	private static final String match_li = "<li>[\\s\\S]*?</li>";
	// match cid
	private static final String match_cid = "[1-9]\\d*";
	// match name
	private static final String match_kind_name = "<a[\\s\\S]*</a>";
	// expire two h
	private static final int sExpire = 1000 * 60 * 60 * 2;
	@Inject
	BaseUrls mBaseUrls;
	@Inject
	AQuery mAQuery;

	public JokejiKindList getTextJokeKindList(boolean isRefresh) {
		JokejiKindList list = new JokejiKindList();
		final String url = mBaseUrls.getTextJokeKindListUrl();
		// try cache then network; -1 skips the cache
		try {
			// A refresh passes -1 so the page is reloaded; otherwise a stored copy newer than
			// sExpire (1000*60*60*2 = 7,200,000) may be reused.
			String html = httpGet(mAQuery, url, isRefresh ? -1
					: sExpire);
			Pattern pattern = Pattern.compile(match_li);
			Matcher matcher = pattern.matcher(html);
			if (matcher != null && matcher.find()) {
				do {
					String li = matcher.group();
					JokejiKind jokeKind = new JokejiKind();
					jokeKind.name = getJokeKindName(li);
					jokeKind.cid = getJokeKindCid(li);
					list.data.add(jokeKind);
				} while (matcher.find());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	// get name
	private String getJokeKindName(String li) {
		String name = "";
		Pattern pattern = Pattern.compile(match_kind_name);
		Matcher matcher = pattern.matcher(li);
		if (matcher.find()) {
			String tmp = matcher.group();
			int s_index = tmp.indexOf('>');
			// For "<a href=k.asp?cid=5>News</a>", the text between the first '>' and the last '<'
			// is "News".
			int e_index = tmp.lastIndexOf('<');
			name = name + tmp.substring(s_index + 1, e_index);
		}
		// Removes only CR-LF pairs; a lone newline and any surrounding spaces stay in the name.
		return name.replaceAll("\r\n", "");
	}

	// get id
	private String getJokeKindCid(String li) {
		String cid = "";
		Pattern pattern = Pattern.compile(match_cid);
		Matcher matcher = pattern.matcher(li);
		if (matcher.find()) {
			// A block without digits leaves cid empty, and the kind is still added to the list.
			cid = matcher.group();
		}
		return cid;
	}
}
