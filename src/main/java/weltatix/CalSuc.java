/*
 * Scores data/finalxg.txt against data/ceshiji.txt line by line. Each line of the first file
 * becomes a set of its space-separated tokens, and each token on the matching line of the second
 * file adds one hit if that set holds it. The printed result is the hits divided by three times
 * the second file's line count.
 */
package weltatix;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CalSuc {

	public static void main(String[] args) {

		
		BufferedReader readerA = null;
		BufferedReader readerB = null;
		
		BufferedInputStream streamA = null;
		BufferedInputStream streamB = null;
		
	List<HashSet<String>> rs = new ArrayList<HashSet<String>>();
		
		int suc = 0;
try {
	streamA = new BufferedInputStream(
			new FileInputStream(new File("data/ceshiji.txt")));
	readerA = new BufferedReader(new InputStreamReader(streamA, "utf-8"), 5 * 1024 * 1024);
	streamB = new BufferedInputStream(
			new FileInputStream(new File("data/finalxg.txt")));
	readerB = new BufferedReader(new InputStreamReader(streamB, "utf-8"), 5 * 1024 * 1024);

	String str = null;
	
	while ((str = readerA.readLine()) != null) {
		  String[] temps = str.split(" ");    
		  
		  HashSet<String> tt = new HashSet<String>();
		  for (int j = 0; j < temps.length; j++) {
			  
			  tt.add(temps[j]);
			  
		  }        
		  
		  rs.add(tt);
	}
	readerA.close();
	streamA.close();
	 int i = 0;
	 
	 while ((str = readerB.readLine()) != null) {
		  String[] temps = str.split(" ");      
		  for (int j = 0; j < temps.length; j++) {
			  // Line i of the second file is checked against set i, so the second file must not
			  // have more lines than the first. A token repeated on one line counts once for each
			  // time it appears.
			  if(rs.get(i).contains(temps[j])){
				  suc++;
			  }
		  }
		  i++;
	}
	readerB.close();
	streamB.close();
	
	// Multiplying by 1.0 avoids integer division: 4 hits over 2 lines gives 4.0 / 6 ≈ 0.667. An
	// empty second file gives 0.0 / 0, which is NaN.
	Double succ = (suc * 1.0) / (3 * i);
	
	System.out.println(succ);

} catch (FileNotFoundException e) {
	e.printStackTrace();
} catch (UnsupportedEncodingException e) {
	e.printStackTrace();
} catch (IOException e) {
	e.printStackTrace();
} 


	
	
	}

}
