package calvivan.dailymistika.ru.calvivan.spread;

import android.widget.TextView;

import java.util.ArrayList;

import calvivan.dailymistika.ru.calvivan.model.CardItem;

/**
 * Holds only static text for one seven-card spread in each handled language: ru, en, pt, it, pl,
 * de, es and ja. A new language needs its own branch that sets all seven cards and the summary.
 */
public class CareerSpreadTexts {

    /**
     * Writes the seven position texts for one language into cardList and the matching numbered
     * summary into textSpread. appLocal must not be null, because equals is called on it directly.
     * The match is exact and case-sensitive, so "RU" or "en-US" matches no branch. When no branch
     * matches, nothing is written: cardList and textSpread are never touched and keep their
     * earlier text, so a null list or view only throws once a language matches. TextView.setText
     * has to run on the thread that owns the view, normally the main thread.
     */
    public static void fillSpreadTexts2(String appLocal, ArrayList<CardItem> cardList, TextView textSpread){
        //Интерпретация
        if (appLocal.equals("ru")) {
            // cardList must hold at least seven items, indices 0 to 6; any further items keep
            // their text. With fewer, get throws IndexOutOfBoundsException part way through. The
            // earlier cards are then already changed and textSpread is not, because every branch
            // writes the cards before the summary.
            cardList.get(0).setText("Ваша Звезда - ситуация, в которой вы находитесь.");
            cardList.get(1).setText("Звезда Избранника - личность вашего избранника.");
            cardList.get(2).setText("Звезда Любви - связь между вами и избранником.");
            cardList.get(3).setText("Звезда Опасности - возможные преграды в любви.");
            cardList.get(4).setText("Звезда Удачи - совет, чтобы отношения развивались.");
            cardList.get(5).setText("Звезда Тайных мыслей - тайные мысли избранника.");
            cardList.get(6).setText("Звезда Будущего - возможные развития ваши отношений.");

            // Entry n of this summary describes the same position as cardList.get(n - 1); for
            // example "4." belongs to index 3. The card text and the summary line are separate
            // literals, so a change to one position has to be made in both places.
            textSpread.setText(
                "1. Ваша Звезда - ситуация, в которой вы находитесь.\n\n" +
                "2. Звезда Избранника - личность вашего избранника.\n\n" +
                "3. Звезда Любви - связь между вами и избранником.\n\n" +
                "4. Звезда Опасности - возможные преграды в любви.\n\n" +
                "5. Звезда Удачи - совет, чтобы отношения развивались.\n\n" +
                "6. Звезда Тайных мыслей - тайные мысли избранника.\n\n" +
                "7. Звезда Будущего - возможные развития ваших отношений.\n\n\n" +
                "Расклад Таро «Семь звёзд любви» подходит для проверки совместимости влюблённых. Расклад поможет разобраться в тонкостях любви, и характеристике отношений для вас и вашего избранника, узнать тайные мысли партнёра, даст возможный прогноз развития отношений. Старайтесь использовать это гадание не чаще одного раза в месяц. Перед гаданием задайте вопрос и представьте себе имя и лицо вашего избранника.\n\n" +
                "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится. "
            );
        }else if (appLocal.equals("en")) {
            cardList.get(0).setText("The current situation and state of the relationship.");
            cardList.get(1).setText("Your current feelings, attitudes and expectations.");
            cardList.get(2).setText("Partner's current feelings, attitudes and expectations.");
            cardList.get(3).setText("The characteristics that bring you together.");
            cardList.get(4).setText("The qualities that maintain the relationship.");
            cardList.get(5).setText("The issues that need to be explored and addressed.");
            cardList.get(6).setText("Love card. It identifies if the relationship can be successful. It also highlights areas needed to be addressed.");

            // The paragraph spacing lives inside the literals. "\n\n" after each entry leaves a
            // blank line between entries, and the "\n" on its own line adds a third line break
            // before the closing paragraph.
            textSpread.setText(
                    "1. The current situation and state of the relationship.\n\n" +
                            "2. Your current feelings, attitudes and expectations.\n\n" +
                            "3. Their current feelings, attitudes and expectations.\n\n" +
                            "4. The characteristics that brings you together.\n\n" +
                            "5. The qualities that maintain the relationship.\n\n" +
                            "6. The issues that need to be explored and addressed.\n\n" +
                            "7. Love card. It identifies if the relationship can be successful. It also highlights areas needed to be addressed.  \n\n " +
                            "The \"Star Romance\" Tarot spread is a spread that is typically used when further insight and clarification on relationship is needed. It uses seven cards, usually laid out six-point star pattern. This spread provides a quick and easy way to gain information regarding a particular relationship situation.\n\n"+
                            "\n" +
                            "After flipping the cards go through each card and interpret its meaning. Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. Use your imagination and it will work out, good luck."
            );
        }else if (appLocal.equals("pt")) {
            cardList.get(0).setText("A situação e estado atuais da relação.");
            cardList.get(1).setText("Os seus sentimentos, atitudes e expectativas atuais.");
            cardList.get(2).setText("Os sentimentos, atitudes e expectativas atuais da outra pessoa.");
            cardList.get(3).setText("As características que os unem.");
            cardList.get(4).setText("As qualidades que mantêm a relação.");
            cardList.get(5).setText("Os problemas que devem ser explorados e abordados.");
            cardList.get(6).setText("Carta do amor. Identifica se a relação será bem-sucedida. Também destaca as áreas que devem ser abordadas.");

            textSpread.setText(
                    "1. A situação e estado atuais da relação.\n\n" +
                            "2. Os seus sentimentos, atitudes e expectativas atuais.\n\n" +
                            "3. Os sentimentos, atitudes e expectativas atuais da outra pessoa.\n\n" +
                            "4. As características que os unem.\n\n" +
                            "5. As qualidades que mantêm a relação.\n\n" +
                            "6. Os problemas que devem ser explorados e abordados.\n\n" +
                            "7. Carta do amor. Identifica se a relação será bem-sucedida. Também destaca as áreas que devem ser abordadas. \n\n" +
                            "A tiragem de Tarot “Romance de Estrela” é uma tiragem que é tipicamente usada quando são necessárias informações e esclarecimentos adicionais sobre uma relação. Utiliza sete cartas, dispostas geralmente num padrão de seis pontos. Esta tiragem é uma maneira fácil e rápida de obter informações sobre uma situação romântica em particular.\n\n"+
                            "\n" +
                            "Depois de virar as cartas, observe cada carta e interprete o seu significado. Não se esqueça que, para obter uma ideia clara da situação, é importante tentar estabelecer ligações entre todas as cartas na tiragem. Use a imaginação e vai correr bem, boa sorte."
            );
        }else if (appLocal.equals("it")) {
            cardList.get(0).setText("La situazione e lo stato attuale della relazione.");
            cardList.get(1).setText("I tuoi sentimenti attuali, la mentalità e le aspettative.");
            cardList.get(2).setText("I sentimenti, la mentalità e le aspettative dell’altra persona.");
            cardList.get(3).setText("Le caratteristiche che vi permettono di stare insieme.");
            cardList.get(4).setText("Le qualità che mantengono viva la relazione.");
            // This call closes on the next line, and that same line also sets card 6, so moving or
            // deleting it affects both statements.
            cardList.get(5).setText("I problemi che devono essere esplorati e analizzati."
            );cardList.get(6).setText("La carta dell’amore. Identifica se la relazione può avere successo. Evidenzia anche le aree da analizzare. ");

            textSpread.setText(
                    "1. La situazione e lo stato attuale della relazione.\n\n" +
                            "2. I tuoi sentimenti attuali, la mentalità e le aspettative.\n\n" +
                            "3.  I sentimenti, la mentalità e le aspettative dell’altra persona.\n\n" +
                            "4. Le caratteristiche che vi permettono di stare insieme.\n\n" +
                            "5. Le qualità che mantengono viva la relazione.\n\n" +
                            "6. I problemi che devono essere esplorati e analizzati.\n\n" +
                            "7. La carta dell’amore. Identifica se la relazione può avere successo. Evidenzia anche le aree da analizzare.\n\n" +
                            "La stesura dei Tarocchi “Stella per Relazioni” è una stesura tipicamente usata per una comprensione ulteriore e una chiarificazione sulla relazione. Usa sette carte, di solito stese a forma di stella a sei punte. Questa stesura offre un modo semplice e rapido per ottenere informazioni riguardo una situazione sentimentale particolare.\n\n"+
                            "\n" +
                            "Dopo aver girato le carte, passa in rassegna ciascuna carta e interpretane il significato. Ricorda, per avere un quadro chiaro della situazione è importante cercare di creare connessioni tra tutte le carte nella stesura. Usa la tua immaginazione e funzionerà, buona fortuna."

            );
        }else if (appLocal.equals("pl")) {
            cardList.get(0).setText("Obecna sytuacja i stan związku.");
            cardList.get(1).setText("Twoje obecne uczucia, postawy i oczekiwania.");
            cardList.get(2).setText("Aktualne odczucia, postawy i oczekiwania drugiej osoby.");
            cardList.get(3).setText("Rzeczy, które Was łączą.");
            cardList.get(4).setText("Rzeczy, które podtrzymują związek.");
            // This call closes on the next line, which also holds the call that sets card 6.
            cardList.get(5).setText("Kwestie, o które należy zbadać i rozwiązać."
            );cardList.get(6).setText("Karta miłości. Określa, czy związek ma szanse na powodzenie. Podkreśla również obszary, którymi należy się zająć.");

            textSpread.setText(
                    "1. Obecna sytuacja i stan związku.\n\n" +
                            "2. Twoje obecne uczucia, postawy i oczekiwania.\n\n" +
                            "3.  Aktualne odczucia, postawy i oczekiwania drugiej osoby.\n\n" +
                            "4. Rzeczy, które Was łączą.\n\n" +
                            "5. Rzeczy, które podtrzymują związek.\n\n" +
                            "6. Kwestie, o które należy zbadać i rozwiązać.\n\n" +
                            "7. Karta miłości. Określa, czy związek ma szanse na powodzenie. Podkreśla również obszary, którymi należy się zająć.\n\n" +
                            "Tarot „ Miłosny” to czytanie, który jest zwykle używany, gdy potrzebny jest głębszy wgląd i wyjaśnienie kwestii związkowych. Wykorzystuje siedem kart, zwykle ułożonych w sześciopunktowy wzór gwiazdy. Ten rozkład zapewnia szybki i łatwy sposób na uzyskanie informacji dotyczących konkretnej sytuacji w związku.\n\n"+
                            "\n" +
                            "Po odwróceniu kart przejrzyj każdą z nich i zinterpretuj jej znaczenie. Pamiętaj, że aby uzyskać jasny obraz sytuacji, ważne jest, aby spróbować zbudować połączenia między wszystkimi kartami w rozkładzie. Użyj swojej wyobraźni, a to się uda, powodzenia."
            );
        }else if (appLocal.equals("de")) {
            cardList.get(0).setText("Die aktuelle Situation und der Zustand der Beziehung.");
            cardList.get(1).setText("Ihre aktuellen Gefühle, Einstellungen und Erwartungen.");
            cardList.get(2).setText("Aktuelle Gefühle, Einstellungen und Erwartungen des Partners.");
            cardList.get(3).setText("Die Eigenschaften, die Sie zum Sammeln bringen.");
            cardList.get(4).setText("Die Eigenschaften, die die Beziehung aufrechterhalten.");
            cardList.get(5).setText("Die Themen, die erforscht und angegangen werden müssen.");
            cardList.get(6).setText("Liebeskarte. Sie zeigt, ob die Beziehung erfolgreich sein kann. Sie hebt auch Bereiche hervor, die angesprochen werden müssen.");

            textSpread.setText(
                    "1. Die aktuelle Situation und der Zustand der Beziehung.\n\n" +
                            "2. Ihre aktuellen Gefühle, Einstellungen und Erwartungen.\n\n" +
                            "3.  Aktuelle Gefühle, Einstellungen und Erwartungen des Partners.\n\n" +
                            "4. Die Eigenschaften, die Sie zum Sammeln bringen.\n\n" +
                            "5. Die Eigenschaften, die die Beziehung aufrechterhalten.\n\n" +
                            "6.  Die Themen, die erforscht und angegangen werden müssen.\n\n" +
                            "7. Liebeskarte. Sie zeigt, ob die Beziehung erfolgreich sein kann. Sie hebt auch Bereiche hervor, die angesprochen werden müssen.\n\n" +
                            "Das Tarot-Legespiel \"Stern Romantik\" ist ein Legespiel, das typischerweise verwendet wird, wenn weitere Einsicht und Klärung in Bezug auf eine Beziehung benötigt wird. Es verwendet sieben Karten, die in der Regel in einem sechszackigen Sternmuster ausgelegt werden. Dieses Legesystem bietet eine schnelle und einfache Möglichkeit, Informationen über eine bestimmte Beziehungssituation zu erhalten.\n\n"+
                            "\n" +
                            "Nachdem Sie die Karten umgedreht haben, gehen Sie jede Karte durch und interpretieren ihre Bedeutung. Denken Sie daran, um ein klares Bild der Situation zu bekommen, ist es wichtig zu versuchen, Verbindungen zwischen allen Karten im Legesystem herzustellen. Benutzen Sie Ihre Vorstellungskraft und es wird klappen, viel Glück."
            );
        }else if (appLocal.equals("es")) {
            cardList.get(0).setText("El estado y situación actual de la relación.");
            cardList.get(1).setText("Tus sentimientos, actitudes y expectativas actuales.");
            cardList.get(2).setText("Los sentimientos, actitudes y expectativas actuales de la pareja.");
            cardList.get(3).setText("Las características que te atraen.");
            cardList.get(4).setText("Las cualidades que mantienen la relación.");
            // This call closes on the next line, which also holds the call that sets card 6.
            cardList.get(5).setText("Los problemas que deben explorarse y ser tratados."
            );cardList.get(6).setText("Carta de amor. Indica si la relación puede ser exitosa. También resalta las áreas de la relación que necesitan ser abordadas.");

            textSpread.setText(
                    "1. El estado y situación actual de la relación.\n\n" +
                            "2. Tus sentimientos, actitudes y expectativas actuales.\n\n" +
                            "3.  Los sentimientos, actitudes y expectativas actuales de la pareja.\n\n" +
                            "4. Las características que te atraen.\n\n" +
                            "5. Las cualidades que mantienen la relación.\n\n" +
                            "6.  Los problemas que deben explorarse y ser tratados.\n\n" +
                            "7. Carta de amor. Indica si la relación puede ser exitosa. También resalta las áreas de la relación que necesitan ser abordadas.\n\n" +
                            "La tirada del Tarot \"Romance de Estrella\" se utiliza generalmente cuando se necesitas aclarar y obtener una mayor comprensión de las relaciones. Se utilizan 7 cartas, normalmente distribuidas en un patrón de estrellas de seis puntas. Esta tirada proporciona una rápida y fácil forma de obtener información sobre una situación particular en la relación.\n\n"+
                            "\n" +
                            "Luego de voltear las cartas, revisar cada una e interpretar sus significados. Recuerda que para tener una idea clara de la situación, es importante tratar de establecer conexiones entre todas las cartas de la tirada. Utiliza tu imaginación y funcionará, buena suerte."
            );
        }else if (appLocal.equals("ja")) {
            cardList.get(0).setText("現在の状況、今の関係");
            cardList.get(1).setText("あなたの現在の気持ち、態度、期待");
            cardList.get(2).setText("あなたたちの現在の気持ち、態度、期待");
            cardList.get(3).setText("二人を引き合わせている特性");
            cardList.get(4).setText("関係を維持させている性質");
            // Cards 5 and 6 are both set on this line.
            cardList.get(5).setText("解決すべき問題");cardList.get(6).setText("愛のカード。あなたたちの関係が上手くいっているか教えてくれます。取り組むべき問題のありかも示しています");

            textSpread.setText(
                    "1. 現在の状況、今の関係\n\n" +
                            "2. あなたの現在の気持ち、態度、期待\n\n" +
                            "3. あなたたちの現在の気持ち、態度、期待\n\n" +
                            "4. 二人を引き合わせている特性\n\n" +
                            "5. 関係を維持させている性質\n\n" +
                            "6. 解決すべき問題\n\n" +
                            "7. 愛のカード。あなたたちの関係が上手くいっているか教えてくれます。取り組むべき問題のありかも示しています \n\n" +
                            " 「スター・ロマンス」スプレッドは、あなたと相手との関係について疑念を晴らしたいときや、洞察を得たい時に有効です。7枚引きで、六芒星を作るように配置します。特定の関係がおかれている状況について、素早く情報を得ることができます。\n\n"+
                            "\n" +
                            "カードをめくった後、個々のカードをみて、それぞれの意味を解釈しましょう。状況を明確に描き出すには、スプレッドで得られた全てのカード同士のつながりを見出そうとすることが大切です。想像力を駆使すれば上手くいきますよ"
            );
        }

    }




}
