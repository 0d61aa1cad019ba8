/*
 * Turns word numbers into words. Every tab-separated token of data/2.txt is appended to one list,
 * so a token's position across the whole file is its number. Each line of data/3.txt then yields
 * 30 words, written tab-separated as one line of data/yonghucibiao.txt.
 */
package weltatix;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class FindWordsFirst {

	public static void main(String[] args) {
		
		List<String> dancibiao = new ArrayList<String>();
		String[] yonghucibiao = new String[30];
		
		BufferedReader readerA = null;//单词编号及单词提取拉模型
		BufferedReader readerB = null;//用户单词编号及单词号提取
		
		BufferedInputStream streamA = null;
		BufferedInputStream streamB = null;
		
		BufferedWriter writer = null;
try {
	writer = new BufferedWriter(new FileWriter(
			"data/yonghucibiao.txt"));
	
	streamA = new BufferedInputStream(
			new FileInputStream(new File("data/2.txt")));
	readerA = new BufferedReader(new InputStreamReader(streamA, "utf-8"), 5 * 1024 * 1024);
	streamB = new BufferedInputStream(
			new FileInputStream(new File("data/3.txt")));
	readerB = new BufferedReader(new InputStreamReader(streamB, "utf-8"), 5 * 1024 * 1024);

	String str = null;
	String danci = null;
	// Numbering continues across lines: the two lines 'a\tb' and 'c' give a=0, b=1 and c=2.
	while ((str = readerA.readLine()) != null) {
		  StringTokenizer st = new StringTokenizer(str, "\t");
		  while (st.hasMoreTokens()) {          
			  dancibiao.add(st.nextToken());
		  }
	}
	readerA.close();
	streamA.close();
	
	while ((str = readerB.readLine()) != null) {
		  yonghucibiao = str.split("\t");      
		  // Each line needs at least 30 tab fields, each holding ':' followed by an integer within
		  // the list's range. A field '5:2' writes the token at position 2, which is 'c' in the
		  // example above.
		  for (int i = 0; i < 30; i++) {
			  danci = yonghucibiao[i].split(":")[1];
			  writer.write(dancibiao.get(Integer.parseInt(danci))+ "\t");
		  }
		  writer.write("\n");
	}
	readerB.close();
	streamB.close();
	
	writer.close();

	
} catch (FileNotFoundException | UnsupportedEncodingException e) {
	e.printStackTrace();
} catch (IOException e) {
	e.printStackTrace();
} 


	}

}
