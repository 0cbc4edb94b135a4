/*
 * Exits with status 1 unless WordCounter finds four words.
 */
import words.WordCounter;

public class CountWords {
    public static void main(String[] args) {
        int count = WordCounter.count("The quick brown fox");
        System.out.println("Words: " + count);
        if (count != 4) {
            System.exit(1);
        }
    }
}
