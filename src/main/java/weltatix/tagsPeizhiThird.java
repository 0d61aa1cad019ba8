/*
 * Rewrites the tag lines of data/usertags.txt, which FindTagsSecond produces, into
 * data/finaltags.txt. Each tag is replaced by its 0-based line number in the label file, keyed by
 * the text after the last '/'. The first field of each line is copied unchanged.
 */
package weltatix;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class tagsPeizhiThird {

	public static void main(String[] args) {

		BufferedReader readerA = null;
		BufferedReader readerB = null;

		BufferedInputStream streamA = null;
		BufferedInputStream streamB = null;

		BufferedWriter writer = null;
		Map<String, Integer> duiying = new HashMap<String, Integer>();

		try {

			writer = new BufferedWriter(
					new FileWriter("data/finaltags.txt"));

			// 标签表
			streamA = new BufferedInputStream(
					new FileInputStream(new File("data/SMPCUP2017_LabelSpace_Task2.txt")));
			readerA = new BufferedReader(new InputStreamReader(streamA, "utf-8"), 5 * 1024 * 1024);
			// 用户标签表
			streamB = new BufferedInputStream(
					new FileInputStream(new File("data/usertags.txt")));
			readerB = new BufferedReader(new InputStreamReader(streamB, "utf-8"), 5 * 1024 * 1024);

			String str = null;
			int i = 0;
			while ((str = readerA.readLine()) != null) {
				String[] temps = str.split("/"); // 分词
				String tmp = temps[temps.length - 1];
				duiying.put(tmp, i);
				i++;
			}

			readerA.close();
			streamA.close();

			while ((str = readerB.readLine()) != null) {
				// String.split drops trailing empty strings, so the tab that ends each usertags
				// line adds no empty field.
				String[] temps = str.split("\t"); // 分词
				
				writer.write(temps[0]+"\t");
				for (int j = 1; j < temps.length; ++j) {
					// A tag missing from the label file gets null from the map, and string
					// concatenation writes it as 'null'.
					writer.write(duiying.get(temps[j])+"\t");
				}
				writer.write("\n");
			}

			readerB.close();
			streamB.close();

			writer.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
