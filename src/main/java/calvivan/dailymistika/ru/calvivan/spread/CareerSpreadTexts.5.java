package calvivan.dailymistika.ru.calvivan.spread;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import calvivan.dailymistika.ru.calvivan.R;
import calvivan.dailymistika.ru.calvivan.model.CardItem;

import java.util.ArrayList;

/**
 * Stateless holder for the weekly spread's texts. Its one method works only through side effects
 * on the cards and the view it is given, and returns nothing.
 */
public class CareerSpreadTexts {

    // Labels the seven cards with the weekdays and writes the guide text for the given language code
    @SuppressLint("SetTextI18n")
    public static void fillWeekdaysAndGuide(String text, ArrayList<CardItem> cardItemArrayList, TextView textView, Context context) {
        // Names of the cards, Monday to Sunday
        cardItemArrayList.get(0).setText(context.getString(R.string.monday));
        // The card at index n carries the weekday numbered n+1 in the guide list. For example,
        // index 1 is Tuesday and appears as "2." in that list. Reordering these calls without
        // changing the list would put the cards and the list out of step.
        cardItemArrayList.get(1).setText(context.getString(R.string.tuesday));
        cardItemArrayList.get(2).setText(context.getString(R.string.wednesday));
        // Weekday names come from the Context's resources, so they follow that resource locale,
        // not the code passed in text. The guide can therefore mix languages: "en" with Russian
        // resources gives Russian weekday names above English prose. The same strings are fetched
        // again for the list, so both always agree with each other.
        cardItemArrayList.get(3).setText(context.getString(R.string.thursday));
        cardItemArrayList.get(4).setText(context.getString(R.string.friday));
        cardItemArrayList.get(5).setText(context.getString(R.string.saturday));
        // Index 6 means the list must hold at least seven cards. With a shorter list, get throws
        // IndexOutOfBoundsException partway through. By then the earlier cards are already
        // relabelled, and the guide text is never written. Cards past index 6 keep whatever text
        // they had. All seven labels are set before the language check, so they change even when
        // the code matches no language.
        cardItemArrayList.get(6).setText(context.getString(R.string.sunday));

        // Recommendation for the spread, by language
        if (text.equals("ru")) textView.setText("1. "+context.getString(R.string.monday)+"\n2. "
                +context.getString(R.string.tuesday)+"\n3. "
                +context.getString(R.string.wednesday)+"\n4. "
                +context.getString(R.string.thursday)+" \n5. "
                +context.getString(R.string.friday)+"\n6. "
                +context.getString(R.string.saturday)+"\n7. "
                +context.getString(R.string.sunday)
                + " \n\n" +
                " " +
                "Данное простое гадание на картах таро расскажет о предстоящих событиях интересующей вас недели. Что вас ожидает в каждый день недели, от понедельника до воскресения? На этот вопрос кратко, но информативно ответит данный интересный расклад.\n\n" +
                "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.");
        else if (text.equals("en")) textView.setText("1. "+context.getString(R.string.monday)+"\n2. "
                +context.getString(R.string.tuesday)+"\n3. "
                +context.getString(R.string.wednesday)+"\n4. "
                +context.getString(R.string.thursday)+" \n5. "
                +context.getString(R.string.friday)+"\n6. "
                +context.getString(R.string.saturday)+"\n7. "
                +context.getString(R.string.sunday)

                + " \n\n\"The Weekly Card Reading\" is used to help you plan and get ready for 7 days ahead. Select 7 cards for each day of the week and get a recommendation on what to expect and how to improve each day.\n\n" +"\nAfter flipping the cards go through each card and interpret its meaning. Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. Use your imagination and it will work out, good luck.");
        else if (text.equals("pl")) textView.setText("1. "+context.getString(R.string.monday)+"\n2. "
                +context.getString(R.string.tuesday)+"\n3. "
                +context.getString(R.string.wednesday)+"\n4. "
                +context.getString(R.string.thursday)+" \n5. "
                +context.getString(R.string.friday)+"\n6. "
                +context.getString(R.string.saturday)+"\n7. "
                +context.getString(R.string.sunday)

                + " \n\n\"Cotygodniowy odczyt kart pomaga zaplanować i przygotować się na 7 dni do przodu. Wybierz 7 kart na każdy dzień tygodnia i uzyskaj zalecenia dotyczące tego, czego się spodziewać i jak poprawić każdy dzień." +
                "\n\n\nAfter flipping the cards go through each card and interpret its meaning. Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. Use your imagination and it will work out, good luck.");
        else if (text.equals("pt")) textView.setText("1. "+context.getString(R.string.monday)+"\n2. "
                +context.getString(R.string.tuesday)+"\n3. "
                +context.getString(R.string.wednesday)+"\n4. "
                +context.getString(R.string.thursday)+" \n5. "
                +context.getString(R.string.friday)+"\n6. "
                +context.getString(R.string.saturday)+"\n7. "
                +context.getString(R.string.sunday)

                + " \n\nA Leitura de Cartas Semanal é usada para ajudá-lo a planear e a preparar-se com 7 dias de antecedência. Selecione 7 cartas para cada dia da semana e receba uma recomendação sobre o que esperar e como melhorar cada dia." +
                "\n\n\nDepois de virar as cartas, observe cada carta e interprete o seu significado. Não se esqueça que, para obter uma ideia clara da situação, é importante tentar estabelecer ligações entre todas as cartas na tiragem. Use a imaginação e vai correr bem, boa sorte.");
        else if (text.equals("it")) textView.setText("1. "+context.getString(R.string.monday)+"\n2. "
                +context.getString(R.string.tuesday)+"\n3. "
                +context.getString(R.string.wednesday)+"\n4. "
                +context.getString(R.string.thursday)+" \n5. "
                +context.getString(R.string.friday)+"\n6. "
                +context.getString(R.string.saturday)+"\n7. "
                +context.getString(R.string.sunday)

                + " \n\nLa Lettura Settimanale delle Carte viene utilizzata per aiutarti a pianificare e prepararti per i 7 giorni a venire. Seleziona 7 carte per ogni giorno della settimana e ricevi un consiglio su cosa aspettarti e come migliorare ogni giorno." +
                "\n\n\nDopo aver girato le carte, passa in rassegna ciascuna carta e interpretane il significato. Ricorda, per avere un quadro chiaro della situazione è importante cercare di creare connessioni tra tutte le carte nella stesura. Usa la tua immaginazione e funzionerà, buona fortuna.");
        else if (text.equals("de")) textView.setText("1. "+context.getString(R.string.monday)+"\n2. "
                +context.getString(R.string.tuesday)+"\n3. "
                +context.getString(R.string.wednesday)+"\n4. "
                +context.getString(R.string.thursday)+" \n5. "
                +context.getString(R.string.friday)+"\n6. "
                +context.getString(R.string.saturday)+"\n7. "
                +context.getString(R.string.sunday)

                + " \n\nDie wöchentliche Kartenlesung wird verwendet, um Ihnen zu helfen, zu planen und sich auf die 7 kommenden Tage vorzubereiten. Wählen Sie 7 Karten für jeden Tag der Woche und erhalten Sie eine Empfehlung, was Sie erwarten und wie Sie jeden Tag verbessern können." +
                "\n\n\nNachdem Sie die Karten umgedreht haben, gehen Sie jede Karte durch und interpretieren ihre Bedeutung. Denken Sie daran, um ein klares Bild der Situation zu bekommen, ist es wichtig zu versuchen, Verbindungen zwischen allen Karten im Legesystem herzustellen. Benutzen Sie Ihre Vorstellungskraft und es wird klappen, viel Glück.");
        else if (text.equals("es")) textView.setText("1. "+context.getString(R.string.monday)+"\n2. "
                +context.getString(R.string.tuesday)+"\n3. "
                +context.getString(R.string.wednesday)+"\n4. "
                +context.getString(R.string.thursday)+" \n5. "
                +context.getString(R.string.friday)+"\n6. "
                +context.getString(R.string.saturday)+"\n7. "
                +context.getString(R.string.sunday)

                + " \n\nLa Lectura de Cartas Semanal se utiliza para ayudarte a planear y prepararte para los siguientes 7 días. Elige 7 cartas para cada día de la semana y obtén una recomendación sobre qué esperar y cómo puedes mejorar el día." +
                "\n\n\nLuego de voltear las cartas, revisar cada una e interpretar sus significados. Recuerda que para tener una idea clara de la situación, es importante tratar de establecer conexiones entre todas las cartas de la tirada. Utiliza tu imaginación y funcionará, buena suerte.");
        else if (text.equals("ja")) textView.setText("1. "+context.getString(R.string.monday)+"\n2. "
                +context.getString(R.string.tuesday)+"\n3. "
                +context.getString(R.string.wednesday)+"\n4. "
                +context.getString(R.string.thursday)+" \n5. "
                +context.getString(R.string.friday)+"\n6. "
                +context.getString(R.string.saturday)+"\n7. "
                +context.getString(R.string.sunday)

                + " \n\nこの７デイズ・スプレッドでは、占った日から一週間の過ごし方を考えるのに役立ちます。７枚のカードから、それぞれの日の運勢、改善の仕方についての助言を得ることができます。\n\n" +
                "\nカードをめくった後、個々のカードをみて、それぞれの意味を解釈しましょう。状況を明確に描き出すには、スプレッドで得られた全てのカード同士のつながりを見出そうとすることが大切です。想像力を駆使すれば上手くいきますよ");
    }
}
