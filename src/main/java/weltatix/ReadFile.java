/*
 * Loads data/wiki.zh.text.txt after discarding its first line. Each remaining line becomes a list
 * of its tab-separated tokens in wordcibiao. suoyin maps every token to a running count taken over
 * all tokens in the file, not restarted for each line.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class ReadFile {

	public static void main(String[] args) {

		
		 List<ArrayList<String>> wordcibiao = new ArrayList<ArrayList<String>>();
		 Map<String, Integer> suoyin = new HashMap<String, Integer>();
		 
		 
		BufferedReader readerA = null;
		BufferedReader readerB = null;
		
		BufferedInputStream streamA = null;
		BufferedInputStream streamB = null;
		
		BufferedWriter writer = null;
		
		
		try {
			
			writer = new BufferedWriter(new FileWriter("data/xgboostxunlian.txt"));
			
			 //加载单词字典文件
		    streamA = new BufferedInputStream(
						new FileInputStream(new File("data/wiki.zh.text.txt")));
			readerA = new BufferedReader(new InputStreamReader(streamA, "utf-8"), 5 * 1024 * 1024);
		    //加载用户单词编号文本
			streamB = new BufferedInputStream(
					new FileInputStream(new File("data/yonghucibiao.txt")));
				readerB = new BufferedReader(new InputStreamReader(streamB, "utf-8"), 5 * 1024 * 1024);
		    
			
			// The first line is read and dropped before counting starts, so it gets no index.
			readerA.readLine();//去除第0行
			
			
			String str = null;
			
			
			int i = 0;
				
		while ((str = readerA.readLine()) != null) {
			  ArrayList<String> tmp = new ArrayList<String>();
			  StringTokenizer st = new StringTokenizer(str, "\t");
			  
			  while (st.hasMoreTokens()) {          
				  String token = st.nextToken();
				  tmp.add(token);//单词集
				  // Index i keeps counting across lines: the lines 'x\ty' and 'z' give x=0, y=1
				  // and z=2. A token seen again has its index overwritten by the later position,
				  // while wordcibiao keeps both copies.
				  suoyin.put(token, i);//索引
				  i++;
			  }
			  wordcibiao.add(tmp);
		}
				
			
			
			readerA.close();
			streamA.close();
			readerB.close();
			streamB.close();
			
			writer.close();

			
	} catch (FileNotFoundException e) {
		e.printStackTrace();
	} catch (UnsupportedEncodingException e) {
		e.printStackTrace();
	} catch (IOException e) {
		e.printStackTrace();
	}   
			
			
	}

}
