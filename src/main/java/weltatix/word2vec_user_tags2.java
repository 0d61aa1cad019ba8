/*
 * Uses the same inputs and the same output file, data/finalfinal.txt, as word2vec_user_tags. Here
 * each of up to five known words in a data/reInput.txt line yields a single output line: its
 * vector followed by that line's last three fields, separated by spaces.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class word2vec_user_tags2 {

	public static void main(String[] args) {

		BufferedReader readerA = null;
		BufferedReader readerB = null;

		BufferedInputStream streamA = null;
		BufferedInputStream streamB = null;

		BufferedWriter writer = null;
		Map<String, Integer> duiying = new HashMap<String, Integer>();

		List<ArrayList<Double>> word2vecbiao = new ArrayList<ArrayList<Double>>();// 词向量
		try {

			writer = new BufferedWriter(new FileWriter(
					"data/finalfinal.txt"));

			// 单词向量表
			streamA = new BufferedInputStream(
					new FileInputStream(new File("data/wiki.zh.text.txt")));
			readerA = new BufferedReader(new InputStreamReader(streamA, "utf-8"),
					5 * 1024 * 1024);

			streamB = new BufferedInputStream(new FileInputStream(
					new File("data/reInput.txt")));
			readerB = new BufferedReader(new InputStreamReader(streamB, "utf-8"),
					5 * 1024 * 1024);

			String str = null;
			int i = 0;

			readerA.readLine();// 去掉第1行

			while ((str = readerA.readLine()) != null) {

				String[] temps = str.split(" ");// 空格
				
				
				// The first line is skipped before numbering starts, so index 0 belongs to the
				// second line's word. A repeated word keeps its later index.
				duiying.put(temps[0], i);
				
				ArrayList<Double> tt = new ArrayList<Double>();

				for (int j = 1; j < temps.length; j++) {
					
					tt.add(Double.parseDouble(temps[j]));
				}
				
				word2vecbiao.add(tt);
				i++;
			}

			readerA.close();
			streamA.close();

			// 引用reInputfile

			while ((str = readerB.readLine()) != null) {

				i = 0;
				String[] temps = str.split("\t"); // 分词
				// The last three fields are never looked up as words. The loop stops once i, which
				// is reset for every line, reaches five matches, and unknown words do not count
				// toward that limit.
				for (int j = 0; j < temps.length - 3; ++j) {
					if (i >= 5) {
						break;
					}
					if (duiying.containsKey(temps[j])) {
						int ii = duiying.get(temps[j]);
						ArrayList<Double> tt = word2vecbiao.get(ii);
						
						for (int k = 0; k < tt.size(); ++k) {
							writer.write(tt.get(k).toString() + " ");
						}
						// With the line 'a\tb\tp\tq\tr' and both words known, two lines are
						// written, each a vector followed by 'p q r'.
						writer.write(temps[temps.length - 3] + " "
								+ temps[temps.length - 2] + " "
								+ temps[temps.length - 1] + "\n");
						i++;
					}
				}
			}

			readerB.close();
			streamB.close();

			writer.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
