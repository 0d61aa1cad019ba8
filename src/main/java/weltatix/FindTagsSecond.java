/*
 * Writes data/usertags.txt by replacing the id at the start of each '|'-separated training line
 * with that user's 0-based line number in data/userlist.txt. Training lines whose id is not found
 * are dropped. Kept lines hold the number and then the remaining fields, each followed by a tab.
 */
package weltatix;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class FindTagsSecond {

	public static void main(String[] args) {
		String tt = null;
		BufferedReader readerA = null;// 用户编号及用户id提取拉模型map<userid,xuhao>
		BufferedReader readerB = null;// 标签编号提取
		BufferedInputStream streamA = null;
		BufferedInputStream streamB = null;

		BufferedWriter writer = null;
		Map<String, Integer> yonghubiao = new HashMap<String, Integer>();

		try {
			writer = new BufferedWriter(new FileWriter("data/usertags.txt"));

			streamA = new BufferedInputStream(
					new FileInputStream(new File("data/userlist.txt")));
			readerA = new BufferedReader(new InputStreamReader(streamA, "utf-8"), 5 * 1024 * 1024);
			streamB = new BufferedInputStream(new FileInputStream(
					new File("data/SMPCUP2017_TrainingData_Task2.txt")));
			readerB = new BufferedReader(new InputStreamReader(streamB, "utf-8"), 5 * 1024 * 1024);

			String str = null;
			int i = 0;

			// Only the text after the last '/' is kept as the key; if a key appears twice, the
			// later line number wins.
			while ((str = readerA.readLine()) != null) {
				String[] temps = str.split("/"); // 分词
				String tmp = temps[temps.length - 1];
				yonghubiao.put(tmp, i);
				i++;
			}

			readerA.close();
			streamA.close();

			while ((str = readerB.readLine()) != null) {
				String[] temps = str.split("\\|"); // 分词
				// ".txt" is appended to the id so that it can equal the keys taken from the
				// userlist lines.
				String tmp = temps[0] + ".txt";
				tt = tmp;
				if (yonghubiao.containsKey(tmp)) {
					int xuhao = yonghubiao.get(tmp);

					writer.write(xuhao + "\t");

					for (int j = 1; j < temps.length; j++) {
						writer.write(temps[j] + "\t");
					}
					writer.write("\n");
				}
			}

			readerB.close();
			streamB.close();

			writer.close();
		} catch (Exception e) {
			// tt holds the last key built, so the printout shows which training line was being
			// handled when the exception arose.
			System.out.println(tt);
		}

	}

}
