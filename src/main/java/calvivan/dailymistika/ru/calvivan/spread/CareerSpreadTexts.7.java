package calvivan.dailymistika.ru.calvivan.spread;

import android.widget.TextView;

import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.util.ArrayList;

/**
 * Static helpers that write localized text into the cards and the description view. The cards'
 * positions in the list decide which caption they get. Both methods read by index without checking
 * size, so a shorter list throws IndexOutOfBoundsException.
 */
public class CareerSpreadTexts {

    // Fills the card captions and the description of the past/present/future spread for the given language code.
    public static void setPastPresentFutureTexts(String code, ArrayList<CardItem> cardItems, TextView description) {
        // Codes are matched exactly and case-sensitively, and a null code throws
        // NullPointerException. A code with no branch here changes nothing, so the cards and
        // description keep whatever text they had before. This differs from setYesNoTexts, which
        // falls back to English.
        if (code.equals("ru")) {
            // Index 0 is past, 1 is present and 2 is future, so the list needs at least three
            // items. The reversed suffix is chosen from isHidden() at the time of the call, so
            // call this after the hidden state is set. A later change of that state is not
            // reflected until this runs again.
            cardItems.get(0).setText(cardItems.get(0).isHidden()
                ? "Прошлое - Перевернутая Карта"
                : "Прошлое");
            cardItems.get(1).setText(cardItems.get(1).isHidden()
                ? "Настоящее - Перевернутая Карта"
                : "Настоящее");
            cardItems.get(2).setText(cardItems.get(2).isHidden()
                ? "Будущее - Перевернутая Карта"
                : "Будущее");
            description.setText(
                "1. Прошлое" + "\n"
                + "2. Настоящее" + "\n"
                + "3. Будущее" + "\n"
                + "\n"
                + "Гадание \"Прошлое, настоящее, будущее\" - простой расклад, с помощью которого можно получить ответ на любой интересующий вопрос, или сложившуюся ситуацию. В данном раскладе используются три карты колоды Таро, и каждая из них отвечает за тот промежуток времени, в положении которого она выпадает. Это гадание подходит для предсказания будущего, описания текущего положения дел и выяснения обстоятельств прошлого, повлиявших на ситуацию, которая сложилась в настоящем."
                + "\n"
                + "\n"
                + "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится. ");
        } else if (code.equals("en")) {
            // Only the ru and en branches add the reversed suffix. Every other language writes the
            // same caption whether or not the card is hidden.
            cardItems.get(0).setText(cardItems.get(0).isHidden()
                ? "Energies and events that are in the past yet still affect you. - Reversed Card"
                : "Energies and events that are in the past yet still affect you.");
            cardItems.get(1).setText(cardItems.get(1).isHidden()
                ? "What is going on for you right now. - Reversed Card"
                : "What is going on for you right now.");
            cardItems.get(2).setText(cardItems.get(2).isHidden()
                ? "The direction that things seem to be moving in. - Reversed Card"
                : "The direction that things seem to be moving in.");
            description.setText(
                "1. Energies and events that are in the past yet still affect you.\n\n"
                + "2. What is going on for you right now.\n\n"
                + "3. The direction that things seem to be moving in.\n\n"
                + "Past, Present, Future spread, is a straightforward 3 card tarot spread that allows you to get an insight on your life from three important angles.\n\n"
                + "After flipping the cards go through each card and interpret its meaning. Remember, to get a clear "
                + "picture of the situation it's important to try and build connections "
                + "between all cards in the spread. Use your imagination and it will work out, good luck."
                    );
        } else if (code.equals("pt")) {
            // This caption ignores isHidden(), so a hidden card here looks the same as an upright
            // one.
            cardItems.get(0).setText("As energias e os eventos do passado ainda o afetam.");
            cardItems.get(1).setText("O que se passa agora na sua vida.");
            cardItems.get(2).setText("A direção na qual as coisas parecem estar a dirigir-se.");
            description.setText("Passado, Presente, Futuro é um método de tiragem de 3 cartas direto "
                + "que lhe permite obter conhecimento sobre três ângulos importantes da sua vida."
                + "\n"
                + "\n"
                + "Depois de virar as cartas, observe cada carta e interprete "
                + "o seu significado. Não se esqueça que, para obter uma ideia "
                + "clara da situação, é importante tentar estabelecer ligações "
                + "entre todas as cartas na tiragem. Use a imaginação e vai correr bem, "
                + "boa sorte."
            );
        } else if (code.equals("it")) {
            cardItems.get(0).setText("Energie ed eventi del passato che continuano ad influenzarti.");
            cardItems.get(1).setText("Cosa succede al momento nella tua vita.");
            cardItems.get(2).setText("La direzione in cui sembra si stiano muovendo le cose.");
            description.setText("La stesura Passato, Presente, Futuro, è una stesura dei tarocchi a 3 carte che ti permette di avere una panoramica sulla tua vita riguardo tre importanti fattori."
                    + "\n"
                    + "\n"
                    + "Dopo aver girato le carte, passa in rassegna ciascuna carta e interpretane il significato. Ricorda, per avere un quadro chiaro della situazione è importante cercare di creare connessioni tra tutte le carte nella stesura. Usa la tua immaginazione e funzionerà, buona fortuna.");
        } else if (code.equals("pl")) {
            cardItems.get(0).setText("Energie i wydarzenia z przeszłości, które wciąż na ciebie wpływają.");
            cardItems.get(1).setText("Co się dzieje z Tobą obecnie.");
            cardItems.get(2).setText("Kierunek, w którym wydajesz się zmierzać.");
            description.setText("Przeszłość, Teraźniejszość, Przyszłość to proste 3-kartowe czytanie tarota, która pozwala uzyskać wgląd w swoje życie z trzech ważnych perspektyw."
                    + "\n"
                    + "\n"
                    + "Po odwróceniu kart przejrzyj każdą z nich i zinterpretuj jej znaczenie. Pamiętaj, że aby uzyskać jasny obraz sytuacji, ważne jest, aby spróbować zbudować połączenia między wszystkimi kartami w rozkładzie. Użyj swojej wyobraźni, a to się uda, powodzenia.");
        } else if (code.equals("de")) {
            cardItems.get(0).setText("Energien und Ereignisse, die in der Vergangenheit liegen, aber immer noch auf Sie einwirken.");
            cardItems.get(1).setText("Was für Sie im Moment los ist.");
            cardItems.get(2).setText("Die Richtung, in die sich die Dinge zu bewegen scheinen.");
            description.setText("Das Legesystem Vergangenheit, Gegenwart, Zukunft ist ein einfaches Tarot-Legesystem mit 3 Karten, das es Ihnen ermöglicht, einen Einblick in Ihr Leben aus drei wichtigen Blickwinkeln zu erhalten."
                    + "\n"
                    + "\n"
                    + "Nachdem Sie die Karten umgedreht haben, gehen Sie jede Karte durch und interpretieren ihre Bedeutung. Denken Sie daran, um ein klares Bild der Situation zu bekommen, ist es wichtig zu versuchen, Verbindungen zwischen allen Karten im Legesystem herzustellen. Benutzen Sie Ihre Vorstellungskraft und es wird klappen, viel Glück.");
        } else  if (code.equals("ja")) {
            cardItems.get(0).setText("いまだに影響している過去の出来事、エネルギー");
            cardItems.get(1).setText("現在何が起こっているか");
            cardItems.get(2).setText("物事が動いていく方向");
            description.setText("過去・現在・未来スプレッドは３枚のカードを使って、３つの視点からあなたの人生を占います。"
                    + "\n"
                    + "\n"
                    + "カードをめくった後、個々のカードをみて、それぞれの意味を解釈しましょう。状況を明確に描き出すには、スプレッドで得られた全てのカード同士のつながりを見出そうとすることが大切です。想像力を駆使すれば上手くいきますよ");
        } else if (code.equals("es")) {
            cardItems.get(0).setText("Energías y eventos del pasado que aún te siguen afectando.");
            cardItems.get(1).setText("Lo que te está pasando en este momento.");
            cardItems.get(2).setText("La dirección hacia donde parecen dirigirse las cosas.");
            description.setText("La tirada del Pasado, Presente y Futuro, es un juego de tarot sencillo de 3 cartas que te permite tener una visión de tu vida a través de estas tres perspectivas."
                    + "\n"
                    + "\n"
                    + "Luego de voltear las cartas, revisar cada una e interpretar sus significados. Recuerda que para tener una idea clara de la situación, es importante tratar de establecer conexiones entre todas las cartas de la tirada. Utiliza tu imaginación y funcionará, buena suerte.");
        }
    }

    // Fills the card captions and the description of the yes/no spread; unknown language codes fall back to English.
    public static void setYesNoTexts(String code, ArrayList<CardItem> cardItems, TextView description) {
        // This spread touches only indices 0 and 1, so two items are enough, and any further cards
        // keep their old text. Index 0 is labelled as the answer and index 1 as the card meaning.
        if (code.equals("ru")) {
            cardItems.get(0)
                    .setText("Ответ");
            cardItems.get(1)
                    .setText("Значение Карты");
            description.setText(
                    "Гадание Таро \"Да-Нет\" - это эффективный способ принять решение, когда сомневаешься и надо действовать. В гадание Таро \"Да-Нет\" важно чётко и конкретно составлять вопрос поскольку в результате вы получаете однозначный ответ."
            );
        } else  if (code.equals("pt")) {
            cardItems.get(0)
                    .setText("Resposta");
            cardItems.get(1)
                    .setText("Significado da carta");
            description.setText("A tiragem de decisão Sim/Não é uma leitura de 1 carta de Tarot"
                    + " que lhe permite descobrir facilmente as consequências de decisões importantes.");
        } else if (code.equals("es")) {
            cardItems.get(0)
                    .setText("Respuesta");
            cardItems.get(1)
                    .setText(" Significado de la Carta");
            description.setText("La Tirada para la toma de decisiones Sí/No es una simple lectura del Tarot de una carta que te permite descubrir de una manera más fácil las consecuencias de las decisiones más importantes.");
        } else {
            // "en" and every unlisted code, including an empty string, land here. An empty string
            // reaches this branch because it equals none of "ru", "pt" or "es".
            cardItems.get(0)
                    .setText("Answer");
            cardItems.get(1)
                    .setText("Card Meaning");
            description.setText("The Yes/No decision making Spread is a simple 1-card Tarot reading that makes it easier for you to discover the consequences of important decisions."
                    + " ");
        }
    }
}
