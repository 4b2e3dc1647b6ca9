/*
 * Stand-in for the wallpaper server that Constant names, which can't be had here. It answers the
 * API from a folder: each sub-folder of categories/ is a category, numbered from 1 in name order,
 * with its image in images/thumbs/ under its name. Run: java stubs/ImageServer.java stubs/walnature
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

public class ImageServer {

	static File root;

	public static void main(String[] args) throws IOException {
		root = new File(args[0]);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/walnature/", ImageServer::handle);
		server.start();
	}

	static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] body;
		try {
			if (path.equals("/walnature/api.php")) {
				body = api(exchange.getRequestURI().getQuery()).getBytes("UTF-8");
			} else {
				body = Files.readAllBytes(new File(root, path.substring("/walnature/".length())).toPath());
			}
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
		} catch (Exception e) {
			exchange.sendResponseHeaders(404, -1);
		}
		exchange.close();
	}

	/** The JSON answer; it throws for an unknown category. */
	static String api(String query) {
		File[] categories = sorted(new File(root, "categories"));
		StringBuilder json = new StringBuilder();
		if (query == null) {
			for (int i = 0; i < categories.length; i++) {
				String name = categories[i].getName();
				for (File thumb : sorted(new File(root, "images/thumbs"))) {
					if (thumb.getName().startsWith(name + ".")) {
						add(json, "cid", "" + (i + 1), "category_name", name, "category_image", thumb.getName());
					}
				}
			}
		} else if (query.startsWith("latest=")) {
			int left = Integer.parseInt(query.substring("latest=".length()));
			for (File category : categories) {
				for (File image : sorted(category)) {
					if (left-- > 0) {
						add(json, "image", image.getName(), "category_name", category.getName());
					}
				}
			}
		} else {
			File category = categories[Integer.parseInt(query.substring("cat_id=".length())) - 1];
			for (File image : sorted(category)) {
				add(json, "images", image.getName(), "cat_name", category.getName());
			}
		}
		return "{\"HDwallpaper\":[" + json + "]}";
	}

	static File[] sorted(File folder) {
		File[] files = folder.listFiles();
		Arrays.sort(files);
		return files;
	}

	static void add(StringBuilder json, String... keysAndValues) {
		json.append(json.length() == 0 ? "{" : ",{");
		for (int i = 0; i < keysAndValues.length; i += 2) {
			json.append(i == 0 ? "\"" : ",\"").append(keysAndValues[i]).append("\":\"")
					.append(keysAndValues[i + 1]).append('"');
		}
		json.append('}');
	}
}
