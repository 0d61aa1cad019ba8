/*
 * Joins two UTF-8 files by line position into data/reInput.txt. Each line of data/finaltags.txt
 * supplies a line number and tab-separated tags. Each line of data/yonghucibiao.txt whose
 * zero-based number was listed is then written with those tags appended, in that file's order.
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

public class word_tagsfourth {

    public static void main(String[] args){
        BufferedReader brA = null;
        BufferedReader brB = null;
        BufferedInputStream fisA = null;
        BufferedInputStream fisB = null;
        BufferedWriter writer = null;



        // Maps a listed line number to the row of tagsbiao that holds its tags; a repeated number
        // keeps the later row.
        Map<Integer,Integer> duiying = new HashMap<Integer,Integer>();

        List<String> tagsbiao = new ArrayList<String>();

        //输出
        try {
        writer = new BufferedWriter(new FileWriter("data/reInput.txt"));

        fisA = new BufferedInputStream(new FileInputStream(new File("data/finaltags.txt")));
        brA = new BufferedReader(new InputStreamReader(fisA,"utf-8"),5*1024*1024);
        fisB = new BufferedInputStream(new FileInputStream(new File("data/yonghucibiao.txt")));
        brB = new BufferedReader(new InputStreamReader(fisB,"utf-8"),5*1024*1024);
        String str = null;

            int i = 0;
            while((str = brA.readLine()) != null){
                String[] temps  = str.split("\t");
                String tmp = temps[0];
                // A non-numeric first field throws NumberFormatException, which the IOException
                // handler does not catch.
                duiying.put(Integer.parseInt(tmp),i);
                String tt = "";
                for (int j = 1; j < temps.length; j++){
                    tt += temps[j]+"\t";
                }
                tagsbiao.add(tt);
                i++;
            }
            brA.close();
            fisA.close();

            // The line counter restarts at zero, so keys from the tag file are zero-based
            // positions in the second file.
            i= 0;
            while((str = brB.readLine()) != null){
                if (duiying.containsKey(i)){
                    writer.write(str);
                    writer.write(tagsbiao.get(duiying.get(i))+"\n");
                }
                i++;
            }

            brB.close();
            fisB.close();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
