/*
 * Reads one row of space-separated scores per line from data/output_learnrate005.txt and writes to
 * data/finalxg.txt the zero-based positions of that row's three highest scores, largest first.
 * Positions come from a value-to-index map. Ties are handled by walking back to an earlier equal
 * value after each write.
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class zuiihouPaixu {
    public static void main(String[] args){

        // Reverses natural order so the sort places larger values first.
        Comparator<Double> c = new Comparator<Double>(){
            @Override
            public int compare(Double o1, Double o2) {
                if (o1 < o2){
                    return 1;
                }
                else return  o1 > o2 ? -1 : 0;
            }
        };

        Map<Double,Integer> duiying = new HashMap<Double,Integer>();//存放index对应值
        List<Double> listDouble = new ArrayList<Double>();




        //输入,输出
        BufferedReader brA = null;
        BufferedInputStream fisA = null;
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter("data/finalxg.txt"));
            fisA = new BufferedInputStream(new FileInputStream(new File("data/output_learnrate005.txt")));
            brA = new BufferedReader(new InputStreamReader(fisA, "utf-8"), 5 * 1024 * 1024);
            String str = null;
            while ((str = brA.readLine()) != null) {
                int i = 0;
                // Both collections are reused for every line and must start empty.
                duiying.clear();
                listDouble.clear();
                String[] temps = str.split(" ");

                for (int j = 0; j < temps.length; j++) {
                    listDouble.add(Double.parseDouble(temps[j]));//得到一行的数据并进行存放，排序
                    // A repeated value overwrites its entry, so each value first maps to its last
                    // position in the row.
                    duiying.put(Double.parseDouble(temps[j]),i);
                    i++;
                }
                Collections.sort(listDouble,c);
                // Needs at least three values per line. For "0.2 0.9 0.9" it writes 2, the
                // backward scan then moves 0.9 to position 1, so it writes 1, then 0.
                for (int j =0;j<3;j++){
                    writer.write(duiying.get(listDouble.get(j))+" ");
                    // Re-points the just-written value to its nearest earlier equal position, so
                    // the next equal entry in the sorted list gets a distinct index.
                    for (int k = duiying.get(listDouble.get(j)) - 1; k >= 0; k--) {//相同的值取前一个index
                        if (Double.valueOf(temps[k]).equals(listDouble.get(j))) { duiying.put(listDouble.get(j), k); break; }
                    }
                }
                writer.write("\n");
            }
            brA.close();
            fisA.close();

            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }



    }
}
