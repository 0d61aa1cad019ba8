/*
 * Reads two tab-separated number files. Every line of data/LdaResults/lda_100.phi is loaded as one
 * row of a matrix. Each line of lda_100.theta is then multiplied as a single row by that matrix,
 * and the three largest products, each with its column index, are appended to data/fuse/im.txt.
 * termToIndexMap carries each product value to its column from multiplyMatrix into printMatrix,
 * and it is cleared after every theta line.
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ImMutrix {

	/**
	 * Returns null unless a's column count equals b's row count. Each finished cell's value is
	 * mapped to its column j, so when two cells hold the same value, the later column overwrites
	 * the earlier one.
	 */
	public static double[][] multiplyMatrix(double[][] a, double[][] b, Map<Double, Integer> termToIndexMap) {
		
		if (a[0].length != b.length)
			return null;
		double[][] c = new double[a.length][b[0].length];
		
		for (int i = 0; i < a.length; ++i) {
			for (int j = 0; j < b[0].length; ++j) {
				for (int k = 0; k < a[0].length; ++k) {
					c[i][j] += a[i][k] * b[k][j];
				}
				termToIndexMap.put(c[i][j], j);
			}
		}
		return c;
	}

	// 输出矩阵
	public static void printMatrix(double[][] c, Map<Double, Integer> termToIndexMap) {
		
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new FileWriter("data/fuse/im.txt", true));
		
		if (c != null) {
			// Arrays.sort reorders c's rows in place, so d keeps the unsorted copies needed to
			// find other columns that hold the same value.
			double[][] d = new double[c.length][];//排序前的值
			for(int i =0; i < c.length; i++){//排序
				d[i] = c[i].clone();
				Arrays.sort(c[i]);
			}
			for (int i = 0; i < c.length; ++i) {
				// Walks the three largest values, starting from the last sorted slot and moving
				// down, so every row needs at least three columns.
				for (int j = c[0].length-1; j >= c[0].length-3; --j) {
					writer.write(c[i][j] + ":" + termToIndexMap.get(c[i][j]) + "\t");
					// After a value is written, its map entry moves to the next lower column
					// holding the same value, so tied values print distinct columns. For the row
					// [0.2, 0.5, 0.5, 0.1] the output is 0.5:2, 0.5:1, 0.2:0.
					for (int k = termToIndexMap.get(c[i][j]) - 1; k >= 0; --k) {//相同的值取前一个index
						if (Double.compare(d[i][k], c[i][j]) == 0) { termToIndexMap.put(c[i][j], k); break; }
					}
				}
				writer.write("\n");
			}
			
		} else {
			System.out.println("无效");
		}
		
		 writer.close();
			} catch (IOException e) {
				e.printStackTrace();
			}      
			 
	}

	public static void main(String[] args) {
		 
		 Map<Double, Integer> termToIndexMap = new HashMap<Double, Integer>();
		 
		 String[] partsA = null;
	    
		    String[] partsB = null;
		    
		    double[][] theta = new double[1][];
		    
		    double[][] phi = new double[0][];
		    
		    int index = 0;
		    
		    String str = null;
		    
		    
		    BufferedInputStream  streamA = null;
		    BufferedInputStream  streamB = null;
		    
		    BufferedReader readerA = null;
		    BufferedReader readerB = null;
		
		try {
		    streamA = new BufferedInputStream(
					new FileInputStream(new File("data/LdaResults/lda_100.theta")));
			readerA = new BufferedReader(new InputStreamReader(streamA, "utf-8"), 20 * 1024 * 1024);
			
			
			streamB = new BufferedInputStream(
					new FileInputStream(new File("data/LdaResults/lda_100.phi")));
				readerB = new BufferedReader(new InputStreamReader(streamB, "utf-8"), 20 * 1024 * 1024);
			
				while ((str = readerB.readLine()) != null) {
				    partsB = str.split("\\t");
				    phi = Arrays.copyOf(phi, index + 1);
				    phi[index] = new double[partsB.length];
				    for(int i = 0; i < partsB.length; i++){
				    	 phi[index][i] = Double.parseDouble(partsB[i]);
				    }
				    index++;
				}
				readerB.close();
				streamB.close();
		    
		    
		    
		    
		    while ((str = readerA.readLine()) != null) {
			    partsA = str.split("\\t");
			    // theta stays a one-row matrix so that multiplyMatrix can be reused for each line.
			    // The product is one row with one entry per phi column.
			    theta[0] = new double[partsA.length];
			    for(int i = 0; i < partsA.length; i++){
			    	theta[0][i] = Double.parseDouble(partsA[i]);
			    }
			   double [][] c = multiplyMatrix(theta, phi, termToIndexMap);
			   printMatrix(c, termToIndexMap);
			   termToIndexMap.clear();
			
			}

			readerA.close();
			streamA.close();
			
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 

	}

}
