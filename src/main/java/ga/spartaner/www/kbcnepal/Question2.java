/*
 * Holds a fixed quiz bank of 20 questions in three parallel arrays, where one index picks a
 * question, its row of four choices and its correct answer. The getters take that index and read
 * straight from the arrays, so indexes 0 to 19 are valid for all of them and any other value
 * throws ArrayIndexOutOfBoundsException. Questions and choices are static and shared by all
 * instances, while the answers belong to each instance.
 */
package ga.spartaner.www.kbcnepal;

public class Question2 {
    /**
     * Position i here matches row i of mChoices and entry i of mCorrectAnswers, so adding,
     * removing or reordering a question means changing all three arrays the same way.
     */
    public static String[] mQuestions = new String[] {
            "Which is the currency of Nepal?", "Which of the following rivers flows from Nepal to Bihar ?", "Who was Nepal’s king in 1911-1955?", "Which is the highest mountain in Nepal?", "Which country is to the south of Nepal?", "Which is the capital of Nepal?", "Which is the official language of Nepal?", "Who was the prime minister of Nepal in 1991-1994?", "When was Tribhuvan University set up?", "In which script is Nepali written?", "When did Nepal join UN?","The prize given to individuals fighting for freedom, independence and dignity of people is", "Detergents used for cleaning clothes and utensils contain?", "Commonly used safety fuse-wire is made of?", "The main object of which of the following UN agency is to help the underdeveloped countries in the task of raising their living standards?", "Who has written the book 'The Famished Road'?", "Reading of a barometer going down is an indication of","Which is the largest bilateral donor to Nepal?","When was the Nepal-India Trade Treaty last signed?","What is the share of Nepal in the total trade of the least developed countries (LDC’s)?"
    };

        /**
         * Each row has exactly four options, in the order getChoice1 to getChoice4 return them;
         * the trailing commas inside the prime-minister row and after the last row are legal Java
         * and add no elements.
         */
        public static String[][] mChoices = new String[][] {
                {"Yen", "Taka", "Baht", "Rupee"},
                {"Indus", "Baghmati", "Ganges", "Brahmaputra"},
                {"Tribhuvan", "Birendra", "Mahendra", "Devendra"},
                {"Dhavalagiri I", "Everest", "Kanchenjunga I", "Kudremukha"},
                {"India","Bangladesh","Pakistan","Afghanistan"},
                {"Birganj","Lahan","Janakpur","Kathmandu"},
                {"Sanskrit","Pali","Bengali","Nepali"},
                {"Matrika Prasad Koirala","Bisheshwar Prasad Koirala","Girija Prasad Koirala","Krishna Prasad Bhattarai",
                },
                {"1951","1959","1944","1937"},
                {"Devanagari","Brahmi","Kharoshti","Urdu"},
                {"1984","1955","1948","1976"},
                {"Simon Bolivai Prize","David Cohen Award","Golden Bear Award","Owen Global Award"},
                {"Nitrates","Sulphonates","Bismuthates","Bicarbonates"},
                {"Nickel","Tin","Lead","an alloy of tin and lead"},
                {"IMF","UNICEF","UNDP","IDA"},
                {"Ian Austin","V.S. Naipaul","Ben Okri","Zola Emile"},
                {"Snow","Storm","intense heat","rainfall"},
                {"Japan","China","India","United State of America"},
                {"27 Oct, 2009","28 Oct, 2009","29 Oct, 2009","29 Nov, 2009"},
                {"0.6%","0.7%","1.25%","2%"},
        };


    /**
     * Each answer is the exact text of one choice in the same row, so comparing a picked choice's
     * string with it decides correctness; for index 1 this gives "Baghmati", which getChoice2(1)
     * also returns.
     */
    private String mCorrectAnswers[] = new String[] {
            "Rupee","Baghmati","Tribhuvan","Everest","India","Kathmandu","Nepali","Girija Prasad Koirala","1959","Devanagari","1955","Simon Bolivai Prize","Sulphonates",
    "an alloy of tin and lead","IDA","Ben Okri","rainfall","Japan","27 Oct, 2009","0.6%"
    };

    public String getQuestion(int a) {
        return mQuestions[a];
    }

    public String getChoice1(int a) {
        // Choices 1 to 4 map to columns 0 to 3 of the row, so getChoice1(0) gives "Yen" and
        // getChoice4(0) gives "Rupee".
        return mChoices[a][0];
    }

    public String getChoice2(int a) {
        return mChoices[a][1];
    }

    public String getChoice3(int a) {
        return mChoices[a][2];
    }

    public String getChoice4(int a) {
        return mChoices[a][3];
    }

    public String getCorrectAnswer(int a) {
        return mCorrectAnswers[a];
    }

}
