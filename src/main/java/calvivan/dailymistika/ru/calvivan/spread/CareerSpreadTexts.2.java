package calvivan.dailymistika.ru.calvivan.spread;

import android.widget.TextView;

import java.util.ArrayList;

import calvivan.dailymistika.ru.calvivan.model.CardItem;

/**
 * Fills the position captions and the explanatory text for the eight-position Chariot spread,
 * picking one of eight languages by code. All text lives in code, with one branch per language, so
 * a new language means a new branch covering all eight cards and the description.
 */
public class CareerSpreadTexts {

    /**
     * Every branch writes indices 0 to 7, so cards must hold at least eight items or ArrayList.get
     * throws IndexOutOfBoundsException. The failure is partial: with five cards, indices 0 to 4
     * get their captions, get(5) throws, and the description is never set. Items past index 7 are
     * left alone. The list itself is not resized or reordered; only the items in it are updated.
     */
    public static void setSpreadTexts(String localization, ArrayList<CardItem> cards, TextView descriptionView) {
        // Language codes are compared exactly and are case-sensitive. "RU" or "en-US" match no
        // branch. A null localization throws NullPointerException before any text is written. A
        // code outside ru, en, pl, pt, it, de, es and ja falls through every branch, so the cards
        // and the view keep their previous text and nothing falls back to English.
        if (localization.equals("ru")) {

            cards.get(0).setText("Отношение к цели – колесничий");
            cards.get(1).setText("То, что не известно, но желанно. Глубинные цели. Энергия колесницы.");
            // Indices 2, 3 and 4 share one caption on purpose. The description groups them as
            // "3,4,5" because it numbers positions from 1, so card index i is position i + 1
            // (index 4 is position 5). Change all three together, plus the grouped line in the
            // description, or the captions and the description will disagree.
            cards.get(2).setText("То, что будет предпринято для достижения цели. Тело колесницы.");
            cards.get(3).setText("То, что будет предпринято для достижения цели. Тело колесницы.");
            cards.get(4).setText("То, что будет предпринято для достижения цели. Тело колесницы.");
            cards.get(5).setText("Та сила, которая помогает. Колесо колесницы.");
            cards.get(6).setText("Сила, которая мешает. Колесо колесницы.");
            cards.get(7).setText("Совет вам. Мощность колесницы.");

            // The description first lists the eight positions again, numbered 1 to 8, and then
            // adds the general text about the spread. A caption edited above has to be edited in
            // this list too. The description does not read the cards, so it can be written before
            // or after them.
            descriptionView.setText("1. Отношение к цели – колесничий\n" +
                    "\n" +
                    "2. То, что не известно, но желанно. Глубинные цели. Энергия колесницы.\n" +
                    "\n" +
                    "3,4,5 – То, что будет предпринято для достижения цели. Тело колесницы.\n" +
                    "\n" +
                    "6. Та сила, которая помогает. Колесо колесницы. \n" +
                    "\n" +
                    "7. Сила, которая мешает. Колесо колесницы.\n" +
                    "\n" +
                    "8. Совет вам. Мощность колесницы.\n" +
                    "\n" +
                    "\n" +
                    "Этот расклад очень хорош для того, чтобы понять истинные цели и пути их достижения. Гадание на картах Таро \"Колесница\" подходит  для любых сфер, но чаще его выбирают для ответов на вопросы карьерного роста. Возможно, потому что в схеме в основном активные позиции.\n\n" +
                    "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится. ");
        } else if (localization.equals("en")) {

            cards.get(0).setText("Your attitude towards the goal.");
            cards.get(1).setText("Hidden desire of your heart.");
            cards.get(2).setText("The steps that will be taken for goal achievement.");
            cards.get(3).setText("The steps that will be taken for goal achievement.");
            cards.get(4).setText("The steps that will be taken for goal achievement.");
            cards.get(5).setText("The force that helps you to move towards your goal.");
            cards.get(6).setText("The force that slows you down. Possible obstacles.");
            cards.get(7).setText("Focused and directed Will — Advice.");

            // Each branch after the Russian one follows the same layout: a blank line between
            // numbered positions, then three newlines before the closing paragraph. Keep that
            // spacing when adding a language so the view looks the same in every locale.
            descriptionView.setText("1. Your attitude towards the goal.\n" +
                    "\n" +
                    "2. Hidden desire of your heart.\n" +
                    "\n" +
                    "3.4.5. The steps that will be taken for goal achievement.\n" +
                    "\n" +
                    "6. The force that helps you to move towards your goal.\n" +
                    "\n" +
                    "7. The force that slows you down. Possible obstacles.\n" +
                    "\n" +
                    "8. Things you need to focus on to move forward — Advice.\n" +
                    "\n" +
                    "The Chariot spread is one of the most famous spreads. " +
                    "It is useful whenever you are looking for the best way " +
                    "to achieve your goal. It helps you to understand your " +
                    "true heart desire and pick the right direction " +
                    "to move forward towards your success.\n\n\n" +
                    "After flipping the cards go through each card and interpret " +
                    "its meaning. Remember, to get a clear picture of the situation " +
                    "it's important to try and build connections between all cards in the spread. " +
                    "Use your imagination and it will work out, good luck.");
        } else if (localization.equals("pl")) {

            cards.get(0).setText("Twoje nastawienie do celu.");
            cards.get(1).setText("Ukryte pragnienie Twojego serca.");
            cards.get(2).setText("Kroki, które zostaną podjęte w celu osiągnięcia celu.");
            cards.get(3).setText("Kroki, które zostaną podjęte w celu osiągnięcia celu.");
            cards.get(4).setText("Kroki, które zostaną podjęte w celu osiągnięcia celu.");
            cards.get(5).setText("Siła, która pomaga Ci dążyć do celu.");
            cards.get(6).setText("Siła, która Cię spowalnia, możliwe przeszkody.");
            cards.get(7).setText("Rzeczy, na których musisz się skupić, aby iść do przodu - porady.");

            descriptionView.setText("1. Twoje nastawienie do celu.\n" +
                    "\n" +
                    "2. Ukryte pragnienie Twojego serca.\n" +
                    "\n" +
                    "3.4.5. Kroki, które zostaną podjęte w celu osiągnięcia celu.\n" +
                    "\n" +
                    "6. Siła, która pomaga Ci dążyć do celu.\n" +
                    "\n" +
                    "7. Siła, która Cię spowalnia, możliwe przeszkody.\n" +
                    "\n" +
                    "8. Rzeczy, na których musisz się skupić, aby iść do przodu - porady.\n" +
                    "\n" +
                    "Tarot Rydwan jest jednym z najbardziej znanych czytań. " +
                    "Przydaje się, gdy szukasz najlepszego sposobu na " +
                    "osiągnięcie celu. Pomaga ci zrozumieć swoje prawdziwe " +
                    "pragnienie płynące z serca i wybrać właściwy kierunek, " +
                    "aby iść naprzód w kierunku sukcesu.\n\n\n" +
                    "Po odwróceniu kart przejrzyj każdą z nich i zinterpretuj " +
                    "jej znaczenie. Pamiętaj, że aby uzyskać jasny obraz sytuacji, " +
                    "ważne jest, aby spróbować zbudować połączenia między wszystkimi kartami w rozkładzie. " +
                    "Użyj swojej wyobraźni, a to się uda, powodzenia.");
        } else if (localization.equals("pt")) {

            cards.get(0).setText("A sua atitude em direção ao objetivo.");
            cards.get(1).setText("Desejo oculto do seu coração.");
            cards.get(2).setText("Os passos que serão tomados para alcançar o objetivo.");
            cards.get(3).setText("Os passos que serão tomados para alcançar o objetivo.");
            cards.get(4).setText("Os passos que serão tomados para alcançar o objetivo.");
            cards.get(5).setText("A força que o ajuda a avançar na direção do objetivo.");
            cards.get(6).setText("A força que o atrasa, possíveis obstáculos.");
            cards.get(7).setText("As coisas nas mais precisa de se concentrar para seguir em frente — Conselho.");

            descriptionView.setText("1. A sua atitude em direção ao objetivo.\n" +
                    "\n" +
                    "2. Desejo oculto do seu coração.\n" +
                    "\n" +
                    "3.4.5. Os passos que serão tomados para alcançar o objetivo.\n" +
                    "\n" +
                    "6. A força que o ajuda a avançar na direção do objetivo.\n" +
                    "\n" +
                    "7. A força que o atrasa, possíveis obstáculos.\n" +
                    "\n" +
                    "8. As coisas nas mais precisa de se concentrar para seguir em frente — Conselho.\n" +
                    "\n" +
                    "A tiragem Carruagem é uma da mais famosas. " +
                    "É útil sempre que procura saber a melhor maneira de alcançar o seu objetivo. " +
                    "Ajuda-o a perceber o verdadeiro desejo do seu coração e a escolher a direção " +
                    "certa para avançar em direção ao seu sucesso.\n\n\n" +
                    "Depois de virar as cartas, observe cada carta e interprete o seu " +
                    "significado. Não se esqueça que, para obter uma ideia clara da situação, é " +
                    "importante tentar estabelecer ligações entre todas as cartas na tiragem. " +
                    "Use a imaginação e vai correr bem, boa sorte.");
        } else if (localization.equals("it")) {

            cards.get(0).setText("Il tuo atteggiamento verso l’obiettivo.");
            cards.get(1).setText("I desideri nascosti del tuo cuore.");
            cards.get(2).setText("I passaggi per raggiungere il tuo obiettivo.");
            cards.get(3).setText("I passaggi per raggiungere il tuo obiettivo.");
            cards.get(4).setText("I passaggi per raggiungere il tuo obiettivo.");
            cards.get(5).setText("La forza che ti aiuta ad andare avanti verso l’obiettivo.");
            cards.get(6).setText("La forza che ti rallenta, possibili ostacoli.");
            cards.get(7).setText("Le cose sulle quali devi focalizzarti per andare avanti - Consigli.");

            descriptionView.setText("1. Il tuo atteggiamento verso l’obiettivo.\n" +
                    "\n" +
                    "2. I desideri nascosti del tuo cuore.\n" +
                    "\n" +
                    "3.4.5. I passaggi per raggiungere il tuo obiettivo.\n" +
                    "\n" +
                    "6. La forza che ti aiuta ad andare avanti verso l’obiettivo.\n" +
                    "\n" +
                    "7. La forza che ti rallenta, possibili ostacoli.\n" +
                    "\n" +
                    "8. Le cose sulle quali devi focalizzarti per andare avanti - Consigli.\n" +
                    "\n" +
                    "La stesura del carro è una delle stesure più famose. " +
                    "È utile quando stai cercando il metodo migliore per raggiungere i tuoi obiettivi. " +
                    "Ti aiuta a capire i veri desideri del tuo cuore e a scegliere la giusta direzione " +
                    "per andare avanti verso il successo.\n\n\n" +
                    "Dopo aver girato le carte, passa in rassegna ciascuna carta e interpretane " +
                    "il significato. Ricorda, per avere un quadro chiaro della situazione è " +
                    "importante cercare di creare connessioni tra tutte le carte nella stesura. Usa la tua " +
                    "immaginazione e funzionerà, buona fortuna.");
        } else if (localization.equals("de")) {

            cards.get(0).setText("Ihre Einstellung zum Ziel.");
            cards.get(1).setText("Verborgener Wunsch Ihres Herzens.");
            cards.get(2).setText("Die Schritte, die zur Zielerreichung unternommen werden.");
            cards.get(3).setText("Die Schritte, die zur Zielerreichung unternommen werden.");
            cards.get(4).setText("Die Schritte, die zur Zielerreichung unternommen werden.");
            cards.get(5).setText("Die Kraft, die Ihnen hilft, sich auf das Ziel zuzubewegen.");
            cards.get(6).setText("Die Kraft, die Sie verlangsamt, mögliche Hindernisse.");
            cards.get(7).setText("Dinge, auf die Sie sich konzentrieren müssen, um voranzukommen - Beratung.");

            descriptionView.setText("1. Ihre Einstellung zum Ziel.\n" +
                    "\n" +
                    "2. Verborgener Wunsch Ihres Herzens.\n" +
                    "\n" +
                    "3.4.5. Die Schritte, die zur Zielerreichung unternommen werden.\n" +
                    "\n" +
                    "6. Die Kraft, die Ihnen hilft, sich auf das Ziel zuzubewegen.\n" +
                    "\n" +
                    "7. Die Kraft, die Sie verlangsamt, mögliche Hindernisse.\n" +
                    "\n" +
                    "8. Dinge, auf die Sie sich konzentrieren müssen, um voranzukommen - Beratung.\n" +
                    "\n" +
                    "Der Streitwagen-Legesatz ist einer der berühmten Legesätze. " +
                    "Es ist nützlich, wenn Sie nach dem besten Weg suchen, um Ihr Ziel zu erreichen. " +
                    "Es hilft Ihnen, Ihren wahren Herzenswunsch zu verstehen " +
                    "und die richtige Richtung zu wählen, um Ihrem Erfolg entgegenzugehen.\n\n\n" +
                    "Nachdem Sie die Karten umgedreht haben, gehen Sie jede Karte durch " +
                    "und interpretieren ihre Bedeutung. Denken Sie daran, um ein klares " +
                    "Bild der Situation zu bekommen, ist es wichtig zu versuchen, Verbindungen " +
                    "zwischen allen Karten im Legesystem herzustellen. Benutzen Sie Ihre Vorstellungskraft " +
                    "und es wird klappen, viel Glück.");
        } else if (localization.equals("es")) {

            cards.get(0).setText("Tu actitud hacia el objetivo.");
            cards.get(1).setText("El deseo oculto de tu corazón.");
            cards.get(2).setText("Los pasos que debes seguir para lograr tu objetivo.");
            cards.get(3).setText("Los pasos que debes seguir para lograr tu objetivo.");
            cards.get(4).setText("Los pasos que debes seguir para lograr tu objetivo.");
            cards.get(5).setText("La fuerza que te ayuda a avanzar hacia el objetivo.");
            cards.get(6).setText("La fuerza que te sostiene ante los posibles obstáculos.");
            // Two literals are joined here, so the caption reads "adelante— Consejos.", with no
            // space before the dash and one after it. The description below is split the same way,
            // so both read identically.
            cards.get(7).setText("Las cosas en las que debes enfocarte para seguir adelante—" +
                    " Consejos.");

            descriptionView.setText("1. Tu actitud hacia el objetivo.\n" +
                    "\n" +
                    "2. El deseo oculto de tu corazón.\n" +
                    "\n" +
                    "3.4.5. Los pasos que debes seguir para lograr tu objetivo.\n" +
                    "\n" +
                    "6. La fuerza que te ayuda a avanzar hacia el objetivo.\n" +
                    "\n" +
                    "7. La fuerza que te sostiene ante los posibles obstáculos.\n" +
                    "\n" +
                    "8. Las cosas en las que debes enfocarte para seguir adelante—" +
                    " Consejos.\n" +
                    "\n" +
                    "La tirada El Carro es una de las tiradas más utilizadas." +
                    " Se utiliza cuando buscas una mejor forma de lograr tus objetivos." +
                    " Te ayuda a comprender el verdadero deseo de tu corazón y a" +
                    " elegir la dirección correcta para avanzar hacia tu éxito.\n\n\n" +
                    "Luego de voltear las cartas, revisar cada una e interpretar sus " +
                    "significados. Recuerda que para tener una idea clara de la situación, " +
                    "es importante tratar de establecer conexiones entre todas las " +
                    "cartas de la tirada. Utiliza tu imaginación y funcionará, buena suerte.");
        } else if (localization.equals("ja")) {

            // The Japanese branch writes the same eight indices and the same description layout as
            // the others, so the eight-card precondition above applies here as well.
            cards.get(0).setText("目標に対するあなたの姿勢.");
            cards.get(1).setText("隠れた願望");
            cards.get(2).setText("目標達成のために取るべきステップ");
            cards.get(3).setText("目標達成のために取るべきステップ");
            cards.get(4).setText("目標達成のために取るべきステップ");
            cards.get(5).setText("目標に近づくのを助けるもの");
            cards.get(6).setText("障害となるもの");
            cards.get(7).setText("前進するために必要なもの ー 助言");

            descriptionView.setText("1. 目標に対するあなたの姿勢\n" +
                    "\n" +
                    "2. 隠れた願望\n" +
                    "\n" +
                    "3.4.5. 目標達成のために取るべきステップ\n" +
                    "\n" +
                    "6. 目標に近づくのを助けるもの\n" +
                    "\n" +
                    "7. 障害となるもの\n" +
                    "\n" +
                    "8. 前進するために必要なもの ー 助言\n" +
                    "\n" +
                    "有名なスプレッドの一つで、あなたの目標をかなえるための最良の道を探るのに有効です。あなたの心に潜む真の願望を理解し、成功に向かって正しい選択をしていくのに役立ちます。\n\n\n" +
                    "カードをめくった後、個々のカードをみて、それぞれの意味を解釈しましょう。状況を明確に描き出すには、スプレッドで得られた全てのカード同士のつながりを見出そうとすることが大切です。想像力を駆使すれば上手くいきますよ");
        }
    }
}
