// Stand-in component that the stand-in download service hands out.
package words;

public class WordCounter {
    public static int count(String text) {
        return text.trim().isEmpty() ? 0 : text.trim().split("\\s+").length;
    }
}
