package calvivan.dailymistika.ru.calvivan.spread;

import android.annotation.SuppressLint;
import android.widget.TextView;

import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.util.ArrayList;

/**
 * Holds the localized question and description texts for the seven-position career spread. It
 * keeps no state and has only a static method. The SetTextI18n suppression covers the literal
 * strings passed to TextView.setText.
 */
public class CareerSpreadTexts {

    // Sets the question of each of the seven cards of the career spread and the spread's description
    // for the given language code; other languages are left unchanged.
    @SuppressLint("SetTextI18n")
    public static void textSpreadCards(String lang, ArrayList<CardItem> cards, TextView text) {
        // lang must be non-null and is matched case-sensitively against exact two-letter codes, so
        // "RU" or "en-US" leave everything unchanged. Every branch reads indexes 0 through 6, so
        // cards must hold at least seven items or get throws IndexOutOfBoundsException. Items past
        // index 6 are never touched.
        if (lang.equals("ru")) {
            // Card index i holds the question shown as item i + 1 in the description below; for
            // example, index 0 is item "1.". The two are separate literals, so editing a question
            // means editing it in both places.
            cards.get(0).setText("Что меня беспокоит в моей работе?");
            cards.get(1).setText("Владею ли я ситуацией?");
            cards.get(2).setText("Стоит ли мне посоветоваться с начальством?");
            cards.get(3).setText("Вызывает ли работа проблемы со здоровьем?");
            cards.get(4).setText("Произойдут ли вскоре перемены на работе?");
            cards.get(5).setText("Следует ли мне искать новую работу?");
            cards.get(6).setText("Общий итог.");
            // TextView.setText must run on the main thread, so callers of this method are bound by
            // that Android rule.
            text.setText("1. Что меня беспокоит в моей работе?" + "\n\n" +
                    "2. Владею ли я ситуацией?" + "\n\n" +
                    "3. Стоит ли мне посоветоваться с начальством?" + "\n\n" +
                    "4. Вызывает ли работа проблемы со здоровьем? " + "\n\n" +
                    "5. Произойдут ли вскоре перемены на работе?" + "\n\n" +
                    "6. Следует ли мне искать новую работу?" + "\n\n" +
                    "7. Общий итог. " + "\n\n" +
                    "Расклад на работу - подходит для прояснения вопросов связанных с неопределённостью на рабочем месте. Если ситуация на работе не очень спокойна или возможны некоторые непредвиденные перемены, гадание подскажет чего ожидать и как дальше действовать, прояснит как на вас влияет ваша работа и даст совет с кем посоветоваться.\n\nВнимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится. " );

        } else if (lang.equals("en")) {
            // The Russian branch asks a different set of seven questions. The other six languages
            // translate this English set, so a change to one of these questions belongs in all six
            // branches.
            cards.get(0).setText("Are you currently aligned with the work you're doing?");
            cards.get(1).setText("What aspect of your current work is the most aligned with your Soul?");
            cards.get(2).setText("What aspect of your current work is draining your energy or not really aligned with your Soul?");
            cards.get(3).setText("What are the beliefs you hold about your professional life/career?");
            // Position five points back to the card in position four, which is index 3. In every
            // language except Russian, reordering the cards or the numbered list must keep this
            // reference on the beliefs question.
            cards.get(4).setText("Where did you learn these beliefs (from the card in 4th position)?");
            cards.get(5).setText("What career/work patterns are you playing out right now?");
            cards.get(6).setText("How can you do more of your Soul-aligned work at your current job?");
            // The "\n\n" ending the intro plus the lone "\n" give three line breaks, so two blank
            // lines separate the intro from the instructions. The numbered items have only one
            // blank line between them.
            text.setText("1. Are you currently aligned with the work you're doing?" + "\n\n" +
                    "2. What aspect of your current work is the most aligned with your Soul?" + "\n\n" +
                    "3. What aspect of your current work is draining your energy or not really aligned with your Soul?" + "\n\n" +
                    "4. What are the beliefs you hold about your professional life/career?" + "\n\n" +
                    "5. Where did you learn these beliefs (from the card in 4th position)?" + "\n\n" +
                    "6. What career/work patterns are you playing out right now?" + "\n\n" +
                    "7. How can you do more of your Soul-aligned work at your current job?" + "\n\n" +
                    "Career/Work spread will help you to explore where you currently are in terms of your work, career, and professional life. \n\n" +
                    "\n" +
                    "After flipping the cards go through each card and interpret its meaning. " +
                    "Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. " +
                    "Use your imagination and it will work out, good luck." );

        } else if (lang.equals("pl")) {
            cards.get(0).setText("Czy jesteś obecnie dostosowany do wykonywanej pracy?");
            cards.get(1).setText("Który aspekt Twojej obecnej pracy jest najbardziej związany z Twoją Duszą?");
            cards.get(2).setText("Jaki aspekt Twojej obecnej pracy wyczerpuje Twoją energię?");
            cards.get(3).setText("Jakie masz przekonania na temat swojego życia zawodowego / kariery?");
            cards.get(4).setText("Gdzie nauczyłeś się tych przekonań (z karty na 4 pozycji)?");
            cards.get(5).setText("Jakie wzorce kariery / pracy obecnie uprawiasz?");
            cards.get(6).setText("Jak możesz wykonywać więcej pracy pasującej do Twojej duszy w swojej obecnej pracy?");
            // Each fragment after the intro starts with a space because the one before ends right
            // after its period. For example, "znaczenie." + " Pamiętaj" gives "znaczenie.
            // Pamiętaj"; dropping that space runs the sentences together.
            text.setText("1. Czy jesteś obecnie dostosowany do wykonywanej pracy?\n\n" +
                    "2. Który aspekt Twojej obecnej pracy jest najbardziej związany z Twoją Duszą?\n\n" +
                    "3. Jaki aspekt Twojej obecnej pracy wyczerpuje Twoją energię?\n\n" +
                    "4. Jakie masz przekonania na temat swojego życia zawodowego / kariery?\n\n" +
                    "5. Gdzie nauczyłeś się tych przekonań (z karty na 4 pozycji)?\n\n" +
                    "6. Jakie wzorce kariery / pracy obecnie uprawiasz?\n\n" +
                    "7. Jak możesz wykonywać więcej pracy pasującej do Twojej duszy w swojej obecnej pracy?\n\n" +
                    "Czytanie o karierę / pracę pomoże Ci odkryć, gdzie obecnie się znajdujesz, jeśli chodzi o Twoją pracę, karierę i życie zawodowe.\n\n" +
                    "\n" +
                    "Po odwróceniu kart przejrzyj każdą z nich i zinterpretuj jej znaczenie." +
                    " Pamiętaj, że aby uzyskać jasny obraz sytuacji, ważne jest, aby spróbować zbudować połączenia między wszystkimi kartami w rozkładzie." +
                    " Użyj swojej wyobraźni, a to się uda, powodzenia." );

        } else if (lang.equals("pt")) {
            cards.get(0).setText("Está atualmente alinhado com o trabalho que está a realizar?");
            cards.get(1).setText("Que aspeto do seu trabalho está mais alinhado com a sua Alma?");
            cards.get(2).setText("Que aspeto do seu trabalho atual está a consumir a sua energia ou não está alinhado com a sua Alma?");
            cards.get(3).setText("Que crenças tem sobre a sua carreira/vida profissional?");
            cards.get(4).setText("Onde aprendeu estas crenças (da carta na 4ª posição)?");
            cards.get(5).setText("Que padrões de carreira/trabalho são agora patentes?");
            cards.get(6).setText("Como pode fazer mais trabalho alinhado com a Alma no seu trabalho atual?");
            text.setText("1. Está atualmente alinhado com o trabalho que está a realizar?\n\n" +
                    "2. Que aspeto do seu trabalho está mais alinhado com a sua Alma?\n\n" +
                    "3. Que aspeto do seu trabalho atual está a consumir a sua energia ou não está alinhado com a sua Alma?\n\n" +
                    "4. Que crenças tem sobre a sua carreira/vida profissional?\n\n" +
                    "5. Onde aprendeu estas crenças (da carta na 4ª posição)?\n\n" +
                    "6. Que padrões de carreira/trabalho são agora patentes?\n\n" +
                    "7. Como pode fazer mais trabalho alinhado com a Alma no seu trabalho atual?\n\n" +
                    "A tiragem Carreira/Trabalho irá ajudá-lo a explorar onde se encontra atualmente em termos de trabalho, carreira e vida profissional.\n\n" +
                    "\n" +
                    "Depois de virar as cartas, observe cada carta e interprete o seu significado. Não se esqueça que, para obter uma ideia clara da situação, é importante tentar estabelecer ligações entre todas as cartas na tiragem. Use a imaginação e vai correr bem, boa sorte." );

        } else if (lang.equals("it")) {
            cards.get(0).setText("Sei allineato con il lavoro che stai facendo?");
            cards.get(1).setText("Quale aspetto del tuo lavoro attuale è più allineato con la tua Anima?");
            cards.get(2).setText("Quale aspetto del tuo lavoro attuale ti sta portando via le energie?");
            cards.get(3).setText("Quali sono le tue convinzioni sulla tua vita professionale/carriera?");
            cards.get(4).setText("Dove hai appreso queste convinzioni (della carta nella 4a posizione)?");
            cards.get(5).setText("Quali schemi di carriera/lavoro stai seguendo al momento?");
            cards.get(6).setText("Come puoi fare più del tuo lavoro allineato con la tua Ania con il tuo lavoro attuale?");
            text.setText("1. Sei allineato con il lavoro che stai facendo?\n\n" +
                    "2. Quale aspetto del tuo lavoro attuale è più allineato con la tua Anima?\n\n" +
                    "3. Quale aspetto del tuo lavoro attuale ti sta portando via le energie?\n\n" +
                    "4. Quali sono le tue convinzioni sulla tua vita professionale/carriera?\n\n" +
                    "5. Dove hai appreso queste convinzioni (della carta nella 4a posizione)?\n\n" +
                    "6. Quali schemi di carriera/lavoro stai seguendo al momento?\n\n" +
                    "7. Come puoi fare più del tuo lavoro allineato con la tua Ania con il tuo lavoro attuale?\n\n" +
                    "La stesura della Carriera/Lavoro ti aiuterà a esplorare dove sei al momento in termini di lavoro, carriera, e vita professionale. \n\n" +
                    "\n" +
                    "Dopo aver girato le carte, passa in rassegna ciascuna carta e interpretane il significato." +
                    " Ricorda, per avere un quadro chiaro della situazione è importante cercare di creare connessioni tra tutte le carte nella stesura." +
                    " Usa la tua immaginazione e funzionerà, buona fortuna." );

        } else if (lang.equals("de")) {
            cards.get(0).setText("Sind Sie derzeit auf die Arbeit ausgerichtet, die Sie tun?");
            cards.get(1).setText("Welcher Aspekt Ihrer derzeitigen Arbeit ist am meisten mit Ihrer Seele im Einklang?");
            cards.get(2).setText("Welcher Aspekt Ihrer derzeitigen Arbeit zehrt an Ihrer Energie?");
            cards.get(3).setText("Welche Überzeugungen haben Sie bezüglich Ihres Berufslebens/ Ihrer Karriere?");
            cards.get(4).setText("Wo haben Sie diese Überzeugungen gelernt (von Karte in 4. Position)?");
            cards.get(5).setText("Welche Karriere-/Arbeitsmuster spielen Sie im Moment aus?");
            cards.get(6).setText("Wie können Sie an Ihrem derzeitigen Arbeitsplatz mehr von Ihrer auf die Seele ausgerichteten Arbeit tun?");
            text.setText(
                    "1. Sind Sie derzeit auf die Arbeit ausgerichtet, die Sie tun?\n\n" +
                    "2. Welcher Aspekt Ihrer derzeitigen Arbeit ist am meisten mit Ihrer Seele im Einklang?\n\n" +
                    "3. Welcher Aspekt Ihrer derzeitigen Arbeit zehrt an Ihrer Energie?\n\n" +
                    "4. Welche Überzeugungen haben Sie bezüglich Ihres Berufslebens/ Ihrer Karriere?\n\n" +
                    "5. Wo haben Sie diese Überzeugungen gelernt (von Karte in 4. Position)?\n\n" +
                    "6. Welche Karriere-/Arbeitsmuster spielen Sie im Moment aus?\n\n" +
                    "7. Wie können Sie an Ihrem derzeitigen Arbeitsplatz mehr von Ihrer auf die Seele ausgerichteten Arbeit tun?\n\n" +
                    "Karriere/Arbeitsspanne hilft Ihnen zu erkunden, wo Sie sich derzeit in Bezug auf Ihre Arbeit, Ihre Karriere und Ihr Berufsleben befinden. \n\n" +
                    "\n" +
                    "Nachdem Sie die Karten umgedreht haben, gehen Sie jede Karte durch und interpretieren ihre Bedeutung. Denken Sie daran, um ein klares Bild der Situation zu bekommen, ist es wichtig zu versuchen, Verbindungen zwischen allen Karten im Legesystem herzustellen. Benutzen Sie Ihre Vorstellungskraft und es wird klappen, viel Glück." );

        } else if (lang.equals("es")) {
            cards.get(0).setText("¿Estás actualmente alineado con el trabajo que estás haciendo?");
            cards.get(1).setText("¿Qué aspecto de tu trabajo actual está más alineado con tu alma?");
            cards.get(2).setText("¿Qué aspecto de tu trabajo actual está agotando tu energía?");
            cards.get(3).setText("¿Cuáles son las creencias que mantienes sobre tu carrera y vida profesional?");
            cards.get(4).setText("¿Dónde aprendiste estas creencias (desde la tarjeta de la 4ta posición)?");
            cards.get(5).setText("¿Qué patrones de la carrera/trabajo estás desarrollando en estos momentos?");
            cards.get(6).setText("¿Cómo puedes hacer que tu Alma se alinee más con tu trabajo en tu actual trabajo? ");
            text.setText(
                    "1. ¿Estás actualmente alineado con el trabajo que estás haciendo?\n\n" +
                    "2. ¿Qué aspecto de tu trabajo actual está más alineado con tu alma?\n\n" +
                    "3. ¿Qué aspecto de tu trabajo actual está agotando tu energía?\n\n" +
                    "4. ¿Cuáles son las creencias que mantienes sobre tu carrera y vida profesional?\n\n" +
                    "5. ¿Dónde aprendiste estas creencias (desde la tarjeta de la 4ta posición)?\n\n" +
                    "6. ¿Qué patrones de la carrera/trabajo estás desarrollando en estos momentos?\n\n" +
                    "7. ¿Cómo puedes hacer que tu Alma se alinee más con tu trabajo en tu actual trabajo?\n\n" +
                    "La tirada Carrera/Trabajo te ayudará a explorar dónde estás actualmente en términos de tu carrera, trabajo y vida profesional.\n\n" +
                    "\n" +
                    "Luego de voltear las cartas, revisar cada una e interpretar sus significados." +
                    " Recuerda que para tener una idea clara de la situación, es importante tratar de establecer conexiones entre todas las cartas de la tirada." +
                    " Utiliza tu imaginación y funcionará, buena suerte." );

        } else if (lang.equals("ja")) {
            cards.get(0).setText("あなたが現在行っている仕事はあなたに向いているか");
            cards.get(1).setText("現在の仕事において、どの面があなたの魂にとって最も向いているか");
            cards.get(2).setText("現在の仕事において、どの面があなたのエネルギーを消耗させているか");
            cards.get(3).setText("あなたがキャリアについて抱いている信念");
            cards.get(4).setText("（４のカードの）信念をどこで得たか");
            cards.get(5).setText("現在あなたがたどっているキャリアのパターン");
            cards.get(6).setText("現在の仕事において、より魂にそったことをするにはどうすればいいか");
            // The Japanese fragments are joined with no separator, which suits text written
            // without spaces between sentences.
            text.setText(
                    "1. あなたが現在行っている仕事はあなたに向いているか\n\n" +
                    "2. 現在の仕事において、どの面があなたの魂にとって最も向いているか\n\n" +
                    "3. 現在の仕事において、どの面があなたのエネルギーを消耗させているか\n\n" +
                    "4. あなたがキャリアについて抱いている信念\n\n" +
                    "5. （４のカードの）信念をどこで得たか\n\n" +
                    "6. 現在あなたがたどっているキャリアのパターン\n\n" +
                    "7. 現在の仕事において、より魂にそったことをするにはどうすればいいか\n\n" +
                    "仕事運スプレッドは、あなたの仕事やキャリアにおいての現在の立ち位置を探るのに役立ちます。\n\n" +
                    "\n" +
                    "カードをめくった後、個々のカードをみて、それぞれの意味を解釈しましょう。" +
                    "状況を明確に描き出すには、スプレッドで得られた全てのカード同士のつながりを見出そうとすることが大切です。" +
                    "想像力を駆使すれば上手くいきますよ");
        }
    }

}
