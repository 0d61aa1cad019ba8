/*
 * Tests run each pipeline step through its main method, seeding input files under a data directory
 * relative to the working directory and comparing what the step writes with expected text. Steps
 * within one test run in sequence and share that directory, and clearData runs before every test
 * so no test sees another's files. One step prints its result, so the test captures System.out for
 * that call.
 */
package weltatix;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Comparator;

import org.junit.Before;
import org.junit.Test;

// 每一步都通过自己的 main 运行，读写工作目录（target/run）下的 data/
public class PipelineTest {

	/**
	 * Parent directories are created first so nested names such as LdaResults/lda_100.theta work.
	 * UTF-8 on both write and read keeps Chinese words comparable.
	 */
	private static void write(String name, String content) throws IOException {
		File f = new File("data/" + name);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	private static String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File("data/" + name).toPath()), StandardCharsets.UTF_8);
	}

	@Before
	public void clearData() throws IOException {
		// 删除上次运行留下的文件
		if (new File("data").exists()) {
			// Reverse order puts children before their parent, so each directory is already empty
			// when it is deleted, and data itself goes last.
			Files.walk(new File("data").toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
	}

	@Test
	public void wordsAndTagsBecomeTrainingRows() throws IOException {
		write("2.txt", "机器\t学习\t数据\n模型\t无向量\t算法\n");
		// 用户0: 一个无词向量的词, 之后多于5个有词向量的词; 用户1: 没有标签; 用户2
		write("3.txt", "1:4\t1:0\t1:1\t1:2\t1:3\t1:5" + String.join("", Collections.nCopies(24, "\t1:0")) + "\n"
				+ String.join("", Collections.nCopies(30, "1:1\t")) + "\n" + String.join("", Collections.nCopies(30, "1:5\t")) + "\n");
		write("userlist.txt", "/d/U0001.txt\n/d/U0002.txt\n/d/U0003.txt\n");
		write("SMPCUP2017_TrainingData_Task2.txt",
				"U0001|机器学习|数据库|算法\nU0009|算法|数据库|机器学习\nU0003|算法|机器学习|数据库\n");
		write("SMPCUP2017_LabelSpace_Task2.txt", "机器学习\n数据库\n算法\n");
		write("wiki.zh.text.txt", "5 2\n机器 0.1 0.2\n学习 0.3 0.4\n数据 0.5 0.6\n模型 0.7 0.8\n算法 0.9 1.5\n");
		String words0 = "无向量\t机器\t学习\t数据\t模型\t算法\t" + String.join("", Collections.nCopies(24, "机器\t"));
		String words2 = String.join("", Collections.nCopies(30, "算法\t"));

		FindWordsFirst.main(new String[0]);
		// Each 1:k token becomes the k-th word of 2.txt counted across lines, so 1:4 gives 无向量 and
		// 1:5 gives 算法.
		assertEquals(words0 + "\n" + String.join("", Collections.nCopies(30, "学习\t")) + "\n" + words2 + "\n", read("yonghucibiao.txt"));

		FindTagsSecond.main(new String[0]);
		// U0002 has no training entry and U0009 is not in the user list, so only user indices 0
		// and 2 appear.
		assertEquals("0\t机器学习\t数据库\t算法\t\n2\t算法\t机器学习\t数据库\t\n", read("usertags.txt"));

		tagsPeizhiThird.main(new String[0]);
		// Tags become their line index in the label space: 机器学习 0, 数据库 1, 算法 2.
		assertEquals("0\t0\t1\t2\t\n2\t2\t0\t1\t\n", read("finaltags.txt"));

		word_tagsfourth.main(new String[0]);
		assertEquals(words0 + "0\t1\t2\t\n" + words2 + "2\t0\t1\t\n", read("reInput.txt"));

		word2vec_user_tags.main(new String[0]);
		// User 0 contributes only its first five words that have vectors, each crossed with its
		// three tags. User 2 contributes five 算法 rows, in tag order 2, 0, 1.
		assertEquals("0.1 0.2 0\n0.1 0.2 1\n0.1 0.2 2\n0.3 0.4 0\n0.3 0.4 1\n0.3 0.4 2\n"
				+ "0.5 0.6 0\n0.5 0.6 1\n0.5 0.6 2\n0.7 0.8 0\n0.7 0.8 1\n0.7 0.8 2\n"
				+ "0.9 1.5 0\n0.9 1.5 1\n0.9 1.5 2\n" + String.join("", Collections.nCopies(5, "0.9 1.5 2\n0.9 1.5 0\n0.9 1.5 1\n")),
				read("finalfinal.txt"));

		word2vec_user_tags2.main(new String[0]);
		assertEquals("0.1 0.2 0 1 2\n0.3 0.4 0 1 2\n0.5 0.6 0 1 2\n0.7 0.8 0 1 2\n0.9 1.5 0 1 2\n"
				+ String.join("", Collections.nCopies(5, "0.9 1.5 2 0 1\n")), read("finalfinal.txt"));
	}

	@Test
	public void modelScoresBecomeTopLabelsAndRate() throws IOException {
		// 两个用户各15行: 前12行求平均, 后3行(第41列为9.0)不计
		StringBuilder in = new StringBuilder(), averages = new StringBuilder();
		for (int b = 0; b < 2; b++) {
			for (int r = 0; r < 16; r++) {
				StringBuilder row = r == 15 ? averages : in;
				for (int k = 0; k < 42; k++) {
					// Rows 0–11 are identical, so row 15 holds their average. For b=1 that is 0.75
					// at column 8, 0.25 at column 3 and 0.5 at column 20.
					double v = r >= 12 && r < 15 ? (k == 41 ? 9.0 : 0.0)
							: k == 7 + b ? 0.75 : k == 3 ? 0.5 - 0.25 * b : k == 20 ? 0.25 + 0.25 * b : 0.0;
					row.append(v).append(' ');
				}
				row.append('\n');
			}
		}
		write("test.txt", in.toString());
		write("ceshiji.txt", "7 3 1\n8 40 41\n");

		test.main(new String[0]);
		assertEquals(averages.toString(), read("output_learnrate005.txt"));

		zuiihouPaixu.main(new String[0]);
		// The top three columns for b=0 are 7, 3, 20 (0.75, 0.5, 0.25), and for b=1 they are 8,
		// 20, 3.
		assertEquals("7 3 20 \n8 20 3 \n", read("finalxg.txt"));

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			CalSuc.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// 0.5 matches three hits out of six labels: 7 and 3 for the first user, and 8 for the
		// second.
		assertEquals("0.5", printed.toString().trim());
	}

	@Test
	public void imMutrixAppendsTopThreeTopicsARow() throws IOException {
		// 4个主题: theta 4列, phi 4行3列
		write("LdaResults/lda_100.theta", "0.5\t0.3\t0.1\t0.1\n1\t0\t0\t0\n");
		write("LdaResults/lda_100.phi", "0.1\t0.2\t0.7\n0.6\t0.3\t0.1\n0.2\t0.5\t0.3\n0.1\t0.1\t0.8\n");
		// The existing line stays, so the new rows are appended after it.
		write("fuse/im.txt", "earlier\n");

		ImMutrix.main(new String[0]);
		// Row one of theta times phi gives 0.26, 0.25, 0.49 for columns 0–2, written as
		// value:index in descending order.
		assertEquals("earlier\n0.49000000000000005:2\t0.26:0\t0.25:1\t\n0.7:2\t0.2:1\t0.1:0\t\n", read("fuse/im.txt"));
	}

	@Test
	public void readFileReadsTheWordVectorFile() throws IOException {
		write("wiki.zh.text.txt", "2 2\n机器 0.1 0.2\n学习 0.3 0.4\n");
		write("yonghucibiao.txt", "机器\t学习\t\n");

		ReadFile.main(new String[0]);
		// Given these two inputs, the output file is expected to exist but be empty.
		assertEquals("", read("xgboostxunlian.txt"));
	}
}
