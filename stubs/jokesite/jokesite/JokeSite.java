// Stand-in for the joke site named in ReleaseUrls (http://m.joke01.com), which cannot be reached
// here. A small HTTP server on 127.0.0.1 serves class.asp, List.asp and jokemod.asp in markup the
// app's regular expressions parse, computed from a data file that is read again on every request.
// The app reaches it as a proxy (http.proxyHost/http.proxyPort); proxy-form requests work.
//
// Data file, UTF-8, one record a line, fields split by tabs, '#' starts a comment line:
//   kind  CID  NAME
//   joke  ID   CID  TITLE  yyyy/MM/dd  TEXT     (a literal \n in TEXT is a line break)
package jokesite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JokeSite {
	private final HttpServer server;
	private final File dataFile;

	private JokeSite(HttpServer server, File dataFile) {
		this.server = server;
		this.dataFile = dataFile;
	}

	public static JokeSite start(File dataFile) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		final JokeSite site = new JokeSite(server, dataFile);
		server.createContext("/", site::handle);
		server.start();
		return site;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		int code = 200;
		String body;
		try {
			body = page(ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()));
			if (body == null) {
				code = 404;
				body = html("Not found", "<p>Not found</p>");
			}
		} catch (RuntimeException | IOException e) {
			code = 500;
			body = html("Error", "<p>" + esc(String.valueOf(e)) + "</p>");
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	// the page for a path, or null (404)
	private String page(String path, Map<String, String> q) throws IOException {
		List<String[]> kinds = new ArrayList<>();
		List<String[]> jokes = new ArrayList<>();
		read(kinds, jokes);
		StringBuilder sb = new StringBuilder();
		if ("/class.asp".equals(path)) {
			for (String[] k : kinds) {
				sb.append("<li><a href=\"List.asp?cid=").append(k[1]).append("\">")
						.append(esc(k[2])).append("</a></li>\n");
			}
			return html("Kinds", "<ul>\n" + sb + "</ul>");
		}
		if ("/List.asp".equals(path)) {
			String cid = q.getOrDefault("cid", "0");
			int per = Math.max(1, num(q.get("MaxPerPage"), 10));
			int pageNo = Math.max(1, num(q.get("me_page"), 1));
			List<String[]> list = new ArrayList<>();
			for (String[] j : jokes) {
				if ("0".equals(cid) || j[2].equals(cid)) {
					list.add(j);
				}
			}
			// newest first: by date, then by id, both descending
			list.sort((a, b) -> a[4].equals(b[4]) ? Long.compare(Long.parseLong(b[1]), Long.parseLong(a[1]))
					: b[4].compareTo(a[4]));
			for (int i = (pageNo - 1) * per; i < Math.min(list.size(), pageNo * per); i++) {
				String[] j = list.get(i);
				sb.append("<li><a href=\"jokemod.asp?id=").append(j[1]).append("\">")
						.append(esc(j[3])).append("</a> <i>[").append(j[4]).append("]</i></li>\n");
			}
			return html("Jokes", "<ul>\n" + sb + "</ul>");
		}
		if ("/jokemod.asp".equals(path)) {
			String id = q.get("id");
			for (String[] j : jokes) {
				if (j[1].equals(id)) {
					return html(esc(j[3]), "<span>" + esc(j[5]).replace("\n", "<br/>") + "</span>");
				}
			}
			return html("Not found", "<p>No such joke</p>");
		}
		return null;
	}

	private void read(List<String[]> kinds, List<String[]> jokes) throws IOException {
		int n = 0;
		for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
			n++;
			if (line.trim().isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] f = line.split("\t", -1);
			if (f[0].equals("kind") && f.length == 3) {
				kinds.add(f);
			} else if (f[0].equals("joke") && f.length == 6) {
				Long.parseLong(f[1]);
				f[5] = f[5].replace("\\n", "\n");
				jokes.add(f);
			} else {
				throw new IllegalArgumentException(dataFile + " line " + n + ": bad record");
			}
		}
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					q.put(pair.substring(0, eq), pair.substring(eq + 1));
				}
			}
		}
		return q;
	}

	private static int num(String s, int fallback) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	private static String html(String title, String body) {
		return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title
				+ "</title></head>\n<body>\n" + body + "\n</body></html>\n";
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
