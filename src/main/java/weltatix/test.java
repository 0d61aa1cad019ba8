/*
 * Averages the rows of data/test.txt in groups. Each line is parsed as space-separated doubles and
 * collected. Once 15 rows are held, the first 42 columns are averaged over the first 12 of those
 * rows and written as one space-separated line to data/output_learnrate005.txt.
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
import java.util.List;

public class test {

	public static void main(String[] args) {
		
							
		
		BufferedReader readerA = null;
			
		BufferedInputStream streamA = null;
					
		BufferedWriter writer = null;
		
		
		try {
			writer = new BufferedWriter(new FileWriter("data/output_learnrate005.txt"));

			
            List<ArrayList<Double>> word2vecbiao = new ArrayList<>();

            streamA = new BufferedInputStream(
					new FileInputStream(new File("data/test.txt")));
			readerA = new BufferedReader(new InputStreamReader(streamA, "utf-8"), 5 * 1024 * 1024);

			String str = null;// 定义一个字符串
			int i = 0;
			
			
			while ((str = readerA.readLine()) != null) {
				  
			
				//写入平均
				if(i==15){
					for(int k = 0; k < 42; k++){
						Double tr = 0.0;
					for(int j = 0; j < 12; j++){
						tr = tr+word2vecbiao.get(j).get(k);
					}
					// For example, if column 0 of the first 12 rows sums to 6.0, the value written
					// is 0.5.
					tr = tr/12;
					writer.write(tr+" ");
				}
					writer.write("\n");
				word2vecbiao.clear();
				i = 0;
				}
				
				
				String[] temps = str.split(" ");//空格
               
				ArrayList<Double> tt = new ArrayList<Double>();
               
              for(int j =0; j < temps.length; j++){
              	
              	
               tt.add(Double.parseDouble(temps[j]));
              }
              
              
              
              word2vecbiao.add(tt);
              i++;
			}
			
			// Writes the final group after the loop ends; a leftover group of fewer than 15 rows
			// is never written.
			if(i==15){
				for(int k = 0; k < 42; k++){
					Double tr = 0.0;
				for(int j = 0; j < 12; j++){
					tr = tr+word2vecbiao.get(j).get(k);
				}
				tr = tr/12;
				writer.write(tr+" ");
			}
				writer.write("\n");
			word2vecbiao.clear();
			i = 0;
			}
			
			readerA.close();
			streamA.close();
			
			writer.close();
			
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
