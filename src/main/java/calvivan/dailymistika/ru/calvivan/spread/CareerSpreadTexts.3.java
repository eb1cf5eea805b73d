package calvivan.dailymistika.ru.calvivan.spread;

import android.widget.TextView;

import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.util.ArrayList;

// Fills the card position texts and the spread description text for the given language.
// Unknown languages leave the cards and the view unchanged.
public class CareerSpreadTexts {

    /**
     * Preconditions: language must be non-null, since equals is called on it directly. For a
     * matched code, cardList needs at least seven entries (indexes 0 to 6) and tvSpreadDesc must
     * be non-null. An unmatched code returns before either is read, so a short list or a null view
     * passes unnoticed for it.
     */
    public static void fillSpreadCards(String language, ArrayList<CardItem> cardList, TextView tvSpreadDesc) {

        // Matching is exact and case-sensitive, so "RU", "ru-RU" or "ru_RU" match no branch and
        // change nothing. A code with no branch here also changes nothing.
        if (language.equals("ru")) {  // русский

            // The cards are written before the description. With fewer than seven items, get
            // throws IndexOutOfBoundsException partway through. The earlier cards keep their new
            // text and the description is never set.
            cardList.get(0).setText("Истоки ситуации.");
            cardList.get(1).setText("Ситуация которая на данный момент сложилась в вашей жизни.");
            cardList.get(2).setText("Развитие событий в ближайшем будущем.");
            cardList.get(3).setText("Совет как поступить для наилучшего развития событий.");
            cardList.get(4).setText("Описание людей рядом с вами, способных повлиять на ситуацию.");
            cardList.get(5).setText("Возможные помехи и чего стоит опасаться.");
            cardList.get(6).setText("Возможный итог ситуации если следовать совету.");


            // Each numbered line repeats the text of card index N-1. For example, "4." is the text
            // given to get(3). Edit a card and its numbered line together, or the list and the
            // description will disagree. Paragraphs are joined with "\n\n" so each shows as its
            // own block with a blank line between.
            String spread_text_RU = "1. Истоки ситуации." + "\n\n" +
                    "2. Ситуация которая на данный момент" +
                    " сложилась в вашей жизни." + "\n\n" +
                    "3. Развитие событий в ближайшем будущем." + "\n\n" +
                    "4. Совет как поступить для наилучшего развития событий. \n\n" +
                    "5. Описание людей рядом с вами, способных повлиять на ситуацию." + "\n\n" +
                    "6. Возможные помехи и чего стоит опасаться." + "\n\n" +
                    "7. Возможный итог ситуации если следовать совету. \n\n" +
                    "Гадание «Подкова» отлично подходит если у вас есть какой-то план или намерение в котором вы не очень уверенны и хотите " +
                    "проверить шансы на его успех и реализацию. Расклад поможет проанализировать все перспективы и риски задуманного вами, подскажет какими " +
                    "ресурсами вы обладаете и что нужно сделать чтобы преодолеть все трудности и препятствия, а также даст совет стоит ли вообще затевать данное дело. \n\n" +
                    "В расклад Таро «Подкова» основан на базовых архетипах потому что в нём участвуют только старшие арканы. \n\n" +
                    "Для эффективности гадания, важно четко и конкретно сформулировать свой вопрос чтобы в нем не было двусмысленности неоднозначности.\n\n" +
                    "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. Помните, что для толкования группы карт нужно объединить значения " +
                    "всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.";

            // setText replaces whatever the view held, so only the latest call's language stays
            // visible.
            tvSpreadDesc.setText(spread_text_RU);

        } else if (language.equals("en")) {  // английский
            // The same rule applies here: get(i) and numbered line i+1 carry the same sentence.
            cardList.get(0).setText("The Past. Check to see how important former events or actions have been.");
            cardList.get(1).setText("The Present. Feelings, thoughts or actual events are revealed here.");
            cardList.get(2).setText("Hidden Influences which could surprise you or alter the outcome in some way.");
            cardList.get(3).setText("What should be done. Here you may find a practical suggestion.");
            cardList.get(4).setText("The environment and attitudes of other people.");
            cardList.get(5).setText("Obstacles to overcome which can be mental attitudes or practical difficulties.");
            cardList.get(6).setText("The most likely result is denoted by this card, assuming you follow the advice given by the card in the 4th place.");

            // The lone "\n" after the preceding " \n\n" leaves two blank lines before the closing
            // paragraph. That gap is wider than the one between numbered items. The other
            // non-Russian branches repeat this pattern.
            String spread_text_ENG = "1. The Past. Check to see how important former events or actions have been." + "\n\n" +
                    "2. The Present. Feelings, thoughts or actual events are revealed here." + "\n\n" +
                    "3. Hidden Influences which could surprise you or alter the outcome in some way." + "\n\n" +
                    "4. What should be done. Here you may find a practical suggestion." + "\n\n" +
                    "5. The environment and attitudes of other people." + "\n\n" +
                    "6. Obstacles to overcome which can be mental attitudes or practical difficulties." + "\n\n" +
                    "7. The most likely result is denoted by this card, assuming you follow the advice given by the card in the 4th place." + "\n\n" +
                    "\"The Horseshoe ultimate spread\" is a very useful and reliable Classic Spread that can be applied to almost any situation, from questions about Love to Work. \n\n" +
                    "\n" +
                    "After flipping the cards go through each card and interpret its meaning. Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. Use your imagination and it will work out, good luck.";

            // This only runs after all seven cards were set, so a visible description means the
            // card list was long enough.
            tvSpreadDesc.setText(spread_text_ENG);

        } else if (language.equals("pl")) {  // польский
            // The card texts and numbered lines below follow their own order for this language. Do
            // not copy them across by index from another branch without checking both lists.
            cardList.get(0).setText("Przeszłość. Sprawdź, jak ważne były poprzednie wydarzenia lub akcje.");
            cardList.get(1).setText("Teraźniejszość. Ujawniają się tutaj uczucia, myśli lub rzeczywiste wydarzenia.");
            cardList.get(2).setText("Ukryte wpływy. Co może cię zaskoczyć lub w jakiś sposób zmienić wynik.");
            cardList.get(3).setText("Przeszkody do pokonania, którymi mogą być nastawienie psychiczne lub trudności praktyczne.");
            cardList.get(4).setText("Otoczenie i postawy innych ludzi.");
            cardList.get(5).setText("Co należy zrobić. Tutaj możesz znaleźć praktyczną sugestię.");
            cardList.get(6).setText("Najbardziej prawdopodobny wynik jest oznaczony tą kartą, zakładając, że zastosujesz się do wskazówek podanych na karcie na 4 miejscu.");

            // The numbered lines mirror get(0) to get(6) above, in the same order and wording.
            String spread_text_PL = "1. Przeszłość. Sprawdź, jak ważne były poprzednie wydarzenia lub akcje." + "\n\n" +
                    "2. Teraźniejszość. Ujawniają się tutaj uczucia, myśli lub rzeczywiste wydarzenia." + "\n\n" +
                    "3. Ukryte wpływy. Co może cię zaskoczyć lub w jakiś sposób zmienić wynik." + "\n\n" +
                    "4. Przeszkody do pokonania, którymi mogą być nastawienie psychiczne lub trudności praktyczne." + "\n\n" +
                    "5. Otoczenie i postawy innych ludzi." + "\n\n" +
                    "6. Co należy zrobić. Tutaj możesz znaleźć praktyczną sugestię." + "\n\n" +
                    "7. Najbardziej prawdopodobny wynik jest oznaczony tą kartą, zakładając, że zastosujesz się do wskazówek podanych na karcie na 4 miejscu." + "\n\n" +
                    "\"Czytanie Podkowa jest bardzo przydatnym i niezawodnym Klasycznym Czytaniem, które znajduje zastosowanie w prawie każdej sytuacji, od pytań o Miłość po Pracę. \n\n" +
                    "\n" +
                    "Po odwróceniu kart przejrzyj każdą z nich i zinterpretuj jej znaczenie. Pamiętaj, że aby uzyskać jasny obraz sytuacji, ważne jest, aby spróbować zbudować połączenia między wszystkimi kartami w rozkładzie. Użyj swojej wyobraźni, a to się uda, powodzenia.";

            tvSpreadDesc.setText(spread_text_PL);

        } else if (language.equals("pt")) {  // португальский
            cardList.get(0).setText("O Passado. Verifique a importância de eventos ou ações passados.");
            cardList.get(1).setText("O Presente. Sentimentos, pensamentos ou eventos atuais são revelados aqui.");
            cardList.get(2).setText("Influências ocultas. O que poderia surpreendê-lo ou alterar o resultado de alguma maneira.");
            cardList.get(3).setText("Obstáculos a superar que podem ser atitudes mentais ou dificuldades práticas.");
            cardList.get(4).setText("O ambiente e as atitudes de outras pessoas.");
            cardList.get(5).setText("O que deve ser feito. Aqui poderá encontrar uma sugestão prática.");
            cardList.get(6).setText("O resultado mais provável é indicado por esta carta, supondo que segue os conselhos dados pela carta no 4º lugar.");

            String spread_text_PT = "1. O Passado. Verifique a importância de eventos ou ações passados." + "\n\n" +
                    "2. O Presente. Sentimentos, pensamentos ou eventos atuais são revelados aqui." + "\n\n" +
                    "3. Influências ocultas. O que poderia surpreendê-lo ou alterar o resultado de alguma maneira." + "\n\n" +
                    "4. Obstáculos a superar que podem ser atitudes mentais ou dificuldades práticas." + "\n\n" +
                    "5. O ambiente e as atitudes de outras pessoas." + "\n\n" +
                    "6. O que deve ser feito. Aqui poderá encontrar uma sugestão prática." + "\n\n" +
                    "7. O resultado mais provável é indicado por esta carta, supondo que segue os conselhos dados pela carta no 4º lugar." + "\n\n" +
                    "A definitiva Tiragem Ferradura é uma Tiragem Clássica muito útil e fiável que pode ser aplicada em praticamente todas as situações, do Amor ao Trabalho. \n\n" +
                    "\n" +
                    "Depois de virar as cartas, observe cada carta e interprete o seu significado. Não se esqueça que, para obter uma ideia clara da situação, é importante tentar estabelecer ligações entre todas as cartas na tiragem. Use a imaginação e vai correr bem, boa sorte.";

            tvSpreadDesc.setText(spread_text_PT);

        } else if (language.equals("it")) {  // итальянский
            cardList.get(0).setText("Il Passato. Dai un’occhiata per sapere quanto sono stati important eventi e azioni passate.");
            cardList.get(1).setText("Il Presente. Sentimenti, pensieri, o pensieri attuali sono rivelati qui.");
            cardList.get(2).setText("Influenze Nascoste. Potrebbero sorprenderti o modificare il risultato in qualche modo.");
            cardList.get(3).setText("Ostacoli da superare che potrebbero essere attitudini mentali o difficoltà pratiche.");
            cardList.get(4).setText("Le condizioni e le attitudini delle altre persone.");
            cardList.get(5).setText("Cosa dovresti fare. Qui puoi trovare consigli pratici.");
            cardList.get(6).setText("Il risultato più probabile è chiarito da questa carta, a patto che tu segua il consiglio dato nella carta al posto numero 4.");

            String spread_text_IT = "1. Il Passato. Dai un’occhiata per sapere quanto sono stati important eventi e azioni passate." + "\n\n" +
                    "2. Il Presente. Sentimenti, pensieri, o pensieri attuali sono rivelati qui." + "\n\n" +
                    "3. Influenze Nascoste. Potrebbero sorprenderti o modificare il risultato in qualche modo." + "\n\n" +
                    "4. Ostacoli da superare che potrebbero essere attitudini mentali o difficoltà pratiche." + "\n\n" +
                    "5. Le condizioni e le attitudini delle altre persone." + "\n\n" +
                    "6. Cosa dovresti fare. Qui puoi trovare consigli pratici." + "\n\n" +
                    "7. Il risultato più probabile è chiarito da questa carta, a patto che tu segua il consiglio dato nella carta al posto numero 4." + "\n\n" +
                    "La Stesura a Ferro di Cavallo è un’ottima stesura classica, molto utile e affidabile, che può essere applicate a quasi tutte le situazioni, da domande riguardo l’Amore al Lavoro. \n\n" +
                    "\n" +
                    "Dopo aver girato le carte, passa in rassegna ciascuna carta e interpretane il significato. Ricorda, per avere un quadro chiaro della situazione è importante cercare di creare connessioni tra tutte le carte nella stesura. Usa la tua immaginazione e funzionerà, buona fortuna.";

            tvSpreadDesc.setText(spread_text_IT);

        } else if (language.equals("de")) {  // немецкий
            cardList.get(0).setText("Die Vergangenheit. Prüfen Sie, wie wichtig frühere Ereignisse oder Aktionen waren.");
            cardList.get(1).setText("Die Gegenwart. Gefühle, Gedanken oder aktuelle Ereignisse werden hier offenbart.");
            cardList.get(2).setText("Versteckte Einflüsse. Die Sie überraschen oder das Ergebnis in irgendeiner Weise verändern könnten.");
            cardList.get(3).setText("Zu überwindende Hindernisse, die geistige Haltungen oder praktische Schwierigkeiten sein können.");
            cardList.get(4).setText("Die Umgebung und die Einstellungen anderer Menschen.");
            cardList.get(5).setText("Was getan werden sollte. Hier finden Sie vielleicht einen praktischen Vorschlag.");
            cardList.get(6).setText("Das wahrscheinlichste Ergebnis wird durch diese Karte bezeichnet, vorausgesetzt, Sie befolgen den Rat, den die Karte in der 4.");

            String spread_text_DE = "1. Die Vergangenheit. Prüfen Sie, wie wichtig frühere Ereignisse oder Aktionen waren." + "\n\n" +
                    "2. Die Gegenwart. Gefühle, Gedanken oder aktuelle Ereignisse werden hier offenbart." + "\n\n" +
                    "3. Versteckte Einflüsse. Die Sie überraschen oder das Ergebnis in irgendeiner Weise verändern könnten." + "\n\n" +
                    "4. Zu überwindende Hindernisse, die geistige Haltungen oder praktische Schwierigkeiten sein können." + "\n\n" +
                    "5. Die Umgebung und die Einstellungen anderer Menschen." + "\n\n" +
                    "6. Was getan werden sollte. Hier finden Sie vielleicht einen praktischen Vorschlag." + "\n\n" +
                    "7. Das wahrscheinlichste Ergebnis wird durch diese Karte bezeichnet, vorausgesetzt, Sie befolgen den Rat, den die Karte in der 4." + "\n\n" +
                    "Der ultimative Hufeisen ist ein sehr nützlicher und zuverlässiger klassischer Spread, der auf fast jede Situation angewendet werden kann, von Fragen zur Liebe bis hin zur Arbeit.  \n\n" +
                    "\n" +
                    "Nachdem Sie die Karten umgedreht haben, gehen Sie jede Karte durch und interpretieren ihre Bedeutung. Denken Sie daran, um ein klares Bild der Situation zu bekommen, ist es wichtig zu versuchen, Verbindungen zwischen allen Karten im Legesystem herzustellen. Benutzen Sie Ihre Vorstellungskraft und es wird klappen, viel Glück.";

            tvSpreadDesc.setText(spread_text_DE);

        } else if (language.equals("es")) {  // испанский
            cardList.get(0).setText("El Pasado. Verifica qué tan importantes son los eventos o acciones ocurridos en el pasado.");
            cardList.get(1).setText("El Presente. En esta se revelan los sentimientos, pensamientos y hechos reales.");
            cardList.get(2).setText("Influencias Ocultas. Qué podrían sorprenderte o traer alguna alteración en lo que esperas.");
            cardList.get(3).setText("Obstáculos a superar que pueden ser actitudes mentales o dificultades prácticas.");
            cardList.get(4).setText("El entorno y las actitudes de otras personas.");
            cardList.get(5).setText("Lo que se debe hacer. Encontrarás sugerencias prácticas.");
            cardList.get(6).setText("El resultado más probable, asumiendo que sigues el consejo dado en la cuarta letra.");

            String spread_text_ES = "1. El Pasado. Verifica qué tan importantes son los eventos o acciones ocurridos en el pasado." + "\n\n" +
                    "2. El Presente. En esta se revelan los sentimientos, pensamientos y hechos reales." + "\n\n" +
                    "3. Influencias Ocultas. Qué podrían sorprenderte o traer alguna alteración en lo que esperas." + "\n\n" +
                    "4. Obstáculos a superar que pueden ser actitudes mentales o dificultades prácticas." + "\n\n" +
                    "5. El entorno y las actitudes de otras personas." + "\n\n" +
                    "6. Lo que se debe hacer. Encontrarás sugerencias prácticas." + "\n\n" +
                    "7. El resultado más probable, asumiendo que sigues el consejo dado en la cuarta letra." + "\n\n" +
                    "La última Tirada de la Herradura es una útil y confiable Tirada Clásica que puede aplicarse a casi cualquier situación, desde preguntas sobre el Amor hasta en asuntos laborales.  \n\n" +
                    "\n" +
                    "Luego de voltear las cartas, revisar cada una e interpretar sus significados. Recuerda que para tener una idea clara de la situación, es importante tratar de establecer conexiones entre todas las cartas de la tirada. Utiliza tu imaginación y funcionará, buena suerte.";

            tvSpreadDesc.setText(spread_text_ES);

        } else if (language.equals("ja")) {  // японский
            // These strings use "。" as the sentence mark in some entries and none in others. Each
            // numbered line below copies its card text character for character.
            cardList.get(0).setText("過去。過去の出来事や行動があなたにとってどれくらい重要か");
            cardList.get(1).setText("現在。感情、考え、実際に起こっていることを表します");
            cardList.get(2).setText("隠れた影響。結果をあなたの予想外の方向に動かしうるもの。");
            cardList.get(3).setText("克服すべき障害。心的なもの、あるいは実際的な困難を示します");
            cardList.get(4).setText("周囲の状況、他の人たちの態度");
            cardList.get(5).setText("すべきこと。具体的な提案");
            cardList.get(6).setText("6番目のカードの助言に従うことで得られると思われる結果");

            // Line N here equals the text of get(N-1) above, with "N. " prefixed.
            String spread_text_JA = "1. 過去。過去の出来事や行動があなたにとってどれくらい重要か" + "\n\n" +
                    "2. 現在。感情、考え、実際に起こっていることを表します" + "\n\n" +
                    "3. 隠れた影響。結果をあなたの予想外の方向に動かしうるもの。" + "\n\n" +
                    "4. 克服すべき障害。心的なもの、あるいは実際的な困難を示します" + "\n\n" +
                    "5. 周囲の状況、他の人たちの態度" + "\n\n" +
                    "6. すべきこと。具体的な提案" + "\n\n" +
                    "7. 6番目のカードの助言に従うことで得られると思われる結果" + "\n\n" +
                    "ホース・シュー・スプレッドは、とても万能で信頼のおけるスプレッドです。恋愛運から仕事運まで、あらゆる事柄を占うことができます。" + "\n\n" +
                    "\n" +
                    "カードをめくった後、個々のカードをみて、それぞれの意味を解釈しましょう。状況を明確に描き出すには、スプレッドで得られた全てのカード同士のつながりを見出そうとすることが大切です。想像力を駆使すれば上手くいきますよ";

            tvSpreadDesc.setText(spread_text_JA);

        }
    }
}
