/*
 * Writes localized tarot-spread texts straight into views. Each public static method takes a
 * language code, a list of CardItem objects and a TextView, sets a caption on each card by a fixed
 * list index, and puts a numbered guide into the view. A method picks its branch with
 * String.equals on the code, so a null code throws NullPointerException and an unrecognized code
 * skips every branch; setYesNoTexts is the only method that turns such a code into English text,
 * and fillWeekdaysAndGuide still labels its cards first. There are no fields, so calls share
 * nothing but the objects passed in. The list must hold more items than the highest index the
 * chosen method reads, from two for the yes/no spread to ten for the ten-card spread, or
 * IndexOutOfBoundsException is thrown; setPastPresentFutureTexts reads each card's reversed flag,
 * so that flag must be set before the call.
 */
package calvivan.dailymistika.ru.calvivan.spread;

import android.annotation.SuppressLint;
import android.widget.TextView;

import java.util.ArrayList;

import calvivan.dailymistika.ru.calvivan.model.CardItem;
import android.content.Context;
import calvivan.dailymistika.ru.calvivan.R;

/**
 * Has no fields and only static methods, so callers never need an instance. Each method works
 * through setText calls on the CardItem objects and the TextView it receives, and returns nothing.
 */
public class CareerSpreadTexts {

    /**
     * Sets captions on ten cards, indices 0 to 9, then writes a numbered guide followed by prose
     * into textView. Each branch writes the cards first and then builds a separate meanings string
     * that repeats those captions numbered 1 to 10, so index i appears as entry i + 1. Nothing
     * links the two copies, so a caption change must be made in both. The SetTextI18n suppression
     * silences the Android lint warning about literal text in setText. Codes other than the eight
     * handled leave the cards and the view as they were.
     */
    @SuppressLint("SetTextI18n")
    public static void applyLocalizedMeanings(String language, ArrayList<CardItem> cards, TextView textView) {

        // Russian branch. Its ten positions have their own meanings rather than a translation of
        // the English set: index 1 here is the near future, while English index 1 is the problem.
        // A given index therefore does not name the same position in every language of this
        // method.
        if (language.equals("ru")) {
            // The list must already hold at least ten items. With a list of five, indices 0 to 4
            // get captions, get(5) throws IndexOutOfBoundsException, and textView keeps its old
            // text because its setText comes last.
            cards.get(0).setText("Ваша ситуация в данный момент.");
            cards.get(1).setText("Ближайшее будущее.");
            cards.get(2).setText("Совет как поступить.");
            // This caption ends with a space, and the guide's entry 4 keeps the same space before
            // its newline, so card and guide match character for character here.
            cards.get(3).setText("То что уже произошло. ");
            cards.get(4).setText("То что произошло недавно.");
            cards.get(5).setText("События которые произойдут в ближайшие полгода.");
            cards.get(6).setText("То что важнее всего для вас.");
            cards.get(7).setText("Ваше близкое окружение.");
            cards.get(8).setText("Ваши возможные надежды и опасения.");
            // Index 9 is the last caption written and the highest index read, so this branch is
            // the one that needs a list of ten; it shows as entry 10 because the guide counts from
            // 1 and the list from 0.
            cards.get(9).setText("Дальнейшие перспективы и возможные итоги.");
            // meanings repeats the ten captions with numbers in front, each followed by a blank
            // line, and then adds three prose paragraphs about the spread and how to read it.
            // Entry 7 has two trailing spaces that the matching card caption does not, since the
            // two are typed separately.
            String meanings = "1. Ваша ситуация в данный момент.\n" +
                    "\n" +
                    "2. Ближайшее будущее.\n" +
                    "\n" +
                    "3. Совет как поступить.\n" +
                    "\n" +
                    "4. То что уже произошло. \n" +
                    "\n" +
                    "5. То что произошло недавно.\n" +
                    "\n" +
                    "6. События которые произойдут в ближайшие полгода.\n" +
                    "\n" +
                    "7. То что важнее всего для вас.  \n" +
                    "\n" +
                    "8. Ваше близкое окружение.\n" +
                    "\n" +
                    "9. Ваши возможные надежды и опасения. \n" +
                    "\n" +
                    "10. Дальнейшие перспективы и возможные итоги.\n" +
                    "\n" +
                    "Гадание Кельтский крест одно из древнейших и популярнейших раскладов таро. Секрет прост, кельтский крест является одним из самых универсальных гаданий. оно поможет разложить любую задачу по полочкам, проявит саму суть проблемы или ситуации расскажут о ней все. Этот расклад Хорошо подходит для анализа ситуации и поиска логических выводов её разрешения, подходит для ответа на любой вопрос. \n" +
                    "\n" +
                    "Для эффективности гадания, важно четко и конкретно сформулировать свой вопрос чтобы в нем не было двусмысленности неоднозначности.\n" +
                    "\n" +
                    "Внимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится.";
            // Runs only after all ten captions are set. A short list therefore fails before the
            // guide changes, and the view never shows a guide for cards that did not get their
            // captions.
            textView.setText(meanings);
        }

        else if (language.equals("en")) {
            // English branch. Each caption is a position name, a dash and a one-sentence
            // explanation. The positions run present/self, problem, past, future, conscious,
            // unconscious, your influence, external influence, hopes and fears, outcome, and the
            // later branches of this method keep this order.
            cards.get(0).setText("The Present / The Self — This position represents the current situation, and what is now happening.");
            cards.get(1).setText("The Problem — This card signifies the challenge that you are facing at this time.");
            cards.get(2).setText("The Past — The past events, and also how they have shaped the current situation.");
            // Index 3 is the future position and appears as entry 4 in the guide. Its card caption
            // ends with a space that the guide copy does not have, so the two strings differ by
            // that one character.
            cards.get(3).setText("The Future — This card represents what could be a likely turn of events, given that nothing changes. ");
            cards.get(4).setText("Conscious — This card explores what you are focused on, and where your mind is.");
            cards.get(5).setText("Unconscious — The unconscious reveals what is truly driving this situation; the feelings, the beliefs and the values.");
            cards.get(6).setText("Your Influence — This card relates to how you see yourself, and how that perception can influence the current situation.");
            cards.get(7).setText("External Influence — This card represents the world around you and how it affects this situation.");
            cards.get(8).setText("Hopes and Fears — This card can represent both what you secretly desire, and what you may be trying to avoid.");
            // The outcome at index 9 closes the card captions; the guide below repeats it as entry
            // 10, just before the descriptive paragraph.
            cards.get(9).setText("Outcome — The most likely result is denoted by this card, assuming nothing changes in your course of action.");

            // The English guide puts one blank line after each of the ten entries, then a short
            // paragraph about the spread, then two blank lines before the closing reading advice.
            String meanings = "1. The Present / The Self — This position represents the current situation, and what is now happening.\n" +
                    "\n" +
                    "2. The Problem — This card signifies the challenge that you are facing at this time.\n" +
                    "\n" +
                    "3. The Past — The past events, and also how they have shaped the current situation.\n" +
                    "\n" +
                    "4. The Future — This card represents what could be a likely turn of events, given that nothing changes.\n" +
                    "\n" +
                    "5. Conscious — This card explores what you are focused on, and where your mind is. \n" +
                    "\n" +
                    "6. Unconscious — The unconscious reveals what is truly driving this situation; the feelings, the beliefs and the values.\n" +
                    "\n" +
                    "7. Your Influence — This card relates to how you see yourself, and how that perception can influence the current situation.\n" +
                    "\n" +
                    "8. External Influence — This card represents the world around you and how it affects this situation.\n" +
                    "\n" +
                    "9. Hopes and Fears — This card can represent both what you secretly desire, and what you may be trying to avoid.\n" +
                    "\n" +
                    "10. Outcome — The most likely result is denoted by this card, assuming nothing changes in your course of action.\n" +
                    "\n" +
                    "Celtic Cross Tarot spread is one of the most popular readings because of its versatile ability to cover several aspects of a situation in depth. It is ideal for clarifying situations and evoking additional questions.\n" +
                    "\n" +
                    "\n" +
                    "After flipping the cards go through each card and interpret its meaning. Remember, to get a clear picture of the situation it's important to try and build connections between all cards in the spread. Use your imagination and it will work out, good luck.";
            textView.setText(meanings);
        }

        else if (language.equals("pl")) {
            // Polish branch. Its positions follow the English order one to one, from present/self
            // at index 0 to outcome at index 9, so the two branches can be compared entry by entry
            // when editing.
            cards.get(0).setText("Teraźniejszość / Jaźń - Ta pozycja przedstawia obecną sytuację i to, co się teraz dzieje.");
            cards.get(1).setText("Problem - ta karta oznacza wyzwanie, przed którym stoisz w tym momencie.");
            cards.get(2).setText("Przeszłość - przeszłe wydarzenia, a także sposób, w jaki ukształtowały obecną sytuację.");
            cards.get(3).setText("Przyszłość - ta karta przedstawia prawdopodobny zwrot wydarzeń, biorąc pod uwagę, że nic się nie zmienia.");
            cards.get(4).setText("Świadomość - ta karta bada, na czym się koncentrujesz i gdzie jest Twój umysł.");
            cards.get(5).setText("Podświadomość - podświadomość ujawnia, co naprawdę kieruje tą sytuacją; uczucia, przekonania i wartości.");
            cards.get(6).setText("Twój wpływ - ta karta odnosi się do tego, jak siebie postrzegasz i jak to postrzeganie może wpłynąć na obecną sytuację.");
            cards.get(7).setText("Wpływy zewnętrzne - Ta karta przedstawia świat wokół Ciebie i jego wpływ na tę sytuację.");
            cards.get(8).setText("Nadzieje i lęki - Ta karta może reprezentować zarówno to, czego potajemnie pragniesz, jak i to, czego próbujesz uniknąć.");
            cards.get(9).setText("Wynik - Najbardziej prawdopodobny wynik jest oznaczony na tej karcie, zakładając, że nic się nie zmieni w Twoim toku działań.");

            // The layout matches the English guide: ten entries, each followed by a blank line, a
            // short paragraph about the spread, two blank lines, then the reading advice. Each
            // entry copies its caption with the number prefixed.
            String meanings = "1. Teraźniejszość / Jaźń - Ta pozycja przedstawia obecną sytuację i to, co się teraz dzieje.\n" +
                    "\n" +
                    "2. Problem - ta karta oznacza wyzwanie, przed którym stoisz w tym momencie.\n" +
                    "\n" +
                    "3. Przeszłość - przeszłe wydarzenia, a także sposób, w jaki ukształtowały obecną sytuację.\n" +
                    "\n" +
                    "4. Przyszłość - ta karta przedstawia prawdopodobny zwrot wydarzeń, biorąc pod uwagę, że nic się nie zmienia.\n" +
                    "\n" +
                    "5. Świadomość - ta karta bada, na czym się koncentrujesz i gdzie jest Twój umysł.\n" +
                    "\n" +
                    "6. Podświadomość - podświadomość ujawnia, co naprawdę kieruje tą sytuacją; uczucia, przekonania i wartości.\n" +
                    "\n" +
                    "7. Twój wpływ - ta karta odnosi się do tego, jak siebie postrzegasz i jak to postrzeganie może wpłynąć na obecną sytuację.\n" +
                    "\n" +
                    "8. Wpływy zewnętrzne - Ta karta przedstawia świat wokół Ciebie i jego wpływ na tę sytuację.\n" +
                    "\n" +
                    "9. Nadzieje i lęki - Ta karta może reprezentować zarówno to, czego potajemnie pragniesz, jak i to, czego próbujesz uniknąć.\n" +
                    "\n" +
                    "10. Wynik - Najbardziej prawdopodobny wynik jest oznaczony na tej karcie, zakładając, że nic się nie zmieni w Twoim toku działań.\n" +
                    "\n" +
                    "Czytanie tarota Krzyż Celtycki jest jednym z najpopularniejszych odczytów. Idealnie nadaje się do wyjaśniania sytuacji i wywoływania dodatkowych pytań.\n" +
                    "\n" +
                    "\n" +
                    "Po odwróceniu kart przejrzyj każdą z nich i zinterpretuj jej znaczenie. Pamiętaj, że aby uzyskać jasny obraz sytuacji, ważne jest, aby spróbować zbudować połączenia między wszystkimi kartami w rozkładzie. Użyj swojej wyobraźni, a to się uda, powodzenia.";
            textView.setText(meanings);
        }

        else if (language.equals("pt")) {
            // Portuguese branch, in the English position order. The captions at indices 3, 4 and 9
            // end with a space; the guide keeps that space in entries 5 and 10 but not in entry 4.
            cards.get(0).setText("O Presente / O Eu — Esta posição representa a situação atual e o que está a acontecer neste momento.");
            cards.get(1).setText("O Problema — Esta carta significa o desafio que enfrenta neste momento.");
            cards.get(2).setText("O Passado — Os eventos passados, e também a forma como se moldaram à situação atual.");
            cards.get(3).setText("O Futuro — Esta carta representa aquilo que seria uma mudança no rumo dos eventos, dado que nada muda. ");
            cards.get(4).setText("Consciente — Esta carta explora aquilo em que está focado e onde está a sua mente. ");
            cards.get(5).setText("Inconsciente — O inconsciente revela o que está a conduzir verdadeiramente esta situação; os sentimentos, as crenças e os valores.");
            cards.get(6).setText("A sua influência — Esta carta está relacionada com a forma como você se vê e como essa perceção pode influenciar a situação atual.");
            cards.get(7).setText("Influência externa — Esta carta representa o mundo em seu redor e como ele afeta esta situação.");
            cards.get(8).setText("Esperanças e Receios — Esta carta pode representar tanto um desejo secreto como algo que esteja a tentar evitar.");
            cards.get(9).setText("Resultado — O resultado mais provável é representado por esta carta, assumindo que nada muda no curso da ação. ");

            // The guide is held in a local variable and handed to the view only after all ten
            // captions succeed, the same pattern as the other branches of this method.
            String meanings = "1. O Presente / O Eu — Esta posição representa a situação atual e o que está a acontecer neste momento.\n" +
                    "\n" +
                    "2. O Problema — Esta carta significa o desafio que enfrenta neste momento.\n" +
                    "\n" +
                    "3. O Passado — Os eventos passados, e também a forma como se moldaram à situação atual.\n" +
                    "\n" +
                    "4. O Futuro — Esta carta representa aquilo que seria uma mudança no rumo dos eventos, dado que nada muda.\n" +
                    "\n" +
                    "5. Consciente — Esta carta explora aquilo em que está focado e onde está a sua mente. \n" +
                    "\n" +
                    "6. Inconsciente — O inconsciente revela o que está a conduzir verdadeiramente esta situação; os sentimentos, as crenças e os valores.\n" +
                    "\n" +
                    "7. A sua influência — Esta carta está relacionada com a forma como você se vê e como essa perceção pode influenciar a situação atual.\n" +
                    "\n" +
                    "8. Influência externa — Esta carta representa o mundo em seu redor e como ele afeta esta situação.\n" +
                    "\n" +
                    "9. Esperanças e Receios — Esta carta pode representar tanto um desejo secreto como algo que esteja a tentar evitar.\n" +
                    "\n" +
                    "10. Resultado — O resultado mais provável é representado por esta carta, assumindo que nada muda no curso da ação. \n" +
                    "\n" +
                    "A tiragem de Tarot Cruz Céltica é uma das leituras mais populares devido à sua capacidade versátil de abranger a fundo vários aspetos da situação. É ideal para esclarecer situações e evocar questões adicionais.\n" +
                    "\n" +
                    "\n" +
                    "Depois de virar as cartas, observe cada carta e interprete o seu significado. Não se esqueça que, para obter uma ideia clara da situação, é importante tentar estabelecer ligações entre todas as cartas na tiragem. Use a imaginação e vai correr bem, boa sorte.";

            textView.setText(meanings);
        }

        else if (language.equals("it")) {
            // Italian branch, in the English position order. The separator here is an en dash,
            // while the Polish and German branches use a hyphen and the English, Portuguese and
            // Spanish branches use an em dash; the choice is only textual, because no code parses
            // the captions.
            cards.get(0).setText("Il Presente / Se stessi – questa posizione rappresenta la situazione attuale, e cosa sta succedendo.");
            cards.get(1).setText("Il Problema – questa carta indica la sfida che stai affrontando al momento.");
            cards.get(2).setText("Il Passato – gli eventi passata, e come hanno formato la situazione attuale.");
            cards.get(3).setText("il Futuro – questa carta rappresenta quell ache potrebbe essere una svolta degli eventi, se niente cambia.");
            cards.get(4).setText("Consapevole – questa carta evidenzia su cosa sei focalizzato, e dov’è la tua mente. ");
            cards.get(5).setText("Inconsapevole – rivela cosa sta guidando la situazione; i sentimenti, le credenze e i valori.");
            cards.get(6).setText("La tua Influenza – questa carta riguarda come vedi te stesso, e come la tua percezione può influenzare la situazione attuale.");
            cards.get(7).setText("Influenza Esterna – questa carta rappresenta il mondo intorno a te e come influenza la situazione corrente.");
            cards.get(8).setText("Speranze e Paure – questa è la carta che rappresenta cosa stai cercando segretamente, e cosa stai cercando di evitare.");
            cards.get(9).setText("Risultato – il risultato più probabile è mostrato da questa carta, a patto che niente cambi la situazione. ");

            // Entries 5 and 10 of this guide have two trailing spaces before their newline, while
            // the matching captions have one. The strings are separate literals and nothing
            // compares them.
            String meanings = "1. Il Presente / Se stessi – questa posizione rappresenta la situazione attuale, e cosa sta succedendo.\n" +
                    "\n" +
                    "2. Il Problema – questa carta indica la sfida che stai affrontando al momento.\n" +
                    "\n" +
                    "3. Il Passato – gli eventi passata, e come hanno formato la situazione attuale.\n" +
                    "\n" +
                    "4. il Futuro – questa carta rappresenta quell ache potrebbe essere una svolta degli eventi, se niente cambia.\n" +
                    "\n" +
                    "5. Consapevole – questa carta evidenzia su cosa sei focalizzato, e dov’è la tua mente.  \n" +
                    "\n" +
                    "6. Inconsapevole – rivela cosa sta guidando la situazione; i sentimenti, le credenze e i valori.\n" +
                    "\n" +
                    "7. La tua Influenza – questa carta riguarda come vedi te stesso, e come la tua percezione può influenzare la situazione attuale.\n" +
                    "\n" +
                    "8. Influenza Esterna – questa carta rappresenta il mondo intorno a te e come influenza la situazione corrente.\n" +
                    "\n" +
                    "9. Speranze e Paure – questa è la carta che rappresenta cosa stai cercando segretamente, e cosa stai cercando di evitare.\n" +
                    "\n" +
                    "10. Risultato – il risultato più probabile è mostrato da questa carta, a patto che niente cambi la situazione.  \n" +
                    "\n" +
                    "La stesura a Croce Celtica è una delle letture più popolari. È ideale per chiarire situazioni ed evocare domande ulteriori.\n" +
                    "\n" +
                    "\n" +
                    "Dopo aver girato le carte, passa in rassegna ciascuna carta e interpretane il significato. Ricorda, per avere un quadro chiaro della situazione è importante cercare di creare connessioni tra tutte le carte nella stesura. Usa la tua immaginazione e funzionerà, buona fortuna.";

            textView.setText(meanings);
        }

        else if (language.equals("de")) {
            // German branch, in the English position order. It writes ten captions and then the
            // guide, in the same order as every other branch of this method.
            cards.get(0).setText("Die Gegenwart / Das Selbst - Diese Position repräsentiert die aktuelle Situation und das, was jetzt geschieht.");
            cards.get(1).setText("Das Problem - Diese Karte bedeutet die Herausforderung, vor der Sie zu diesem Zeitpunkt stehen.");
            cards.get(2).setText("Die Vergangenheit - Die vergangenen Ereignisse, und auch, wie sie die aktuelle Situation geprägt haben.");
            cards.get(3).setText("Die Zukunft - Diese Karte stellt dar, was eine wahrscheinliche Wendung der Ereignisse sein könnte, vorausgesetzt, dass sich nichts ändert.");
            cards.get(4).setText("Bewusst - Diese Karte erforscht, worauf Sie fokussiert sind und wo Ihr Geist ist.");
            cards.get(5).setText("Unbewusst - Das Unbewusste offenbart, was diese Situation wirklich antreibt; die Gefühle, die Überzeugungen und die Werte.");
            cards.get(6).setText("Ihr Einfluss - Diese Karte bezieht sich darauf, wie Sie sich selbst sehen, und wie diese Wahrnehmung die aktuelle Situation beeinflussen kann.");
            cards.get(7).setText("Äußerer Einfluss - Diese Karte repräsentiert die Welt um Sie herum und wie sie diese Situation beeinflusst.");
            cards.get(8).setText("Hoffnungen und Ängste - T diese Karte kann sowohl das darstellen, was Sie sich insgeheim wünschen, als auch das, was Sie vielleicht zu vermeiden versuchen.");
            cards.get(9).setText("Ergebnis - Das wahrscheinlichste Ergebnis wird durch diese Karte angezeigt, vorausgesetzt, es ändert sich nichts an Ihrer Vorgehensweise. ");

            // Entries are separated by blank lines. The closing part is one paragraph naming the
            // spread, two blank lines, and then the reading advice.
            String meanings = "1. Die Gegenwart / Das Selbst - Diese Position repräsentiert die aktuelle Situation und das, was jetzt geschieht.\n" +
                    "\n" +
                    "2. Das Problem - Diese Karte bedeutet die Herausforderung, vor der Sie zu diesem Zeitpunkt stehen.\n" +
                    "\n" +
                    "3. Die Vergangenheit - Die vergangenen Ereignisse, und auch, wie sie die aktuelle Situation geprägt haben.\n" +
                    "\n" +
                    "4. Die Zukunft - Diese Karte stellt dar, was eine wahrscheinliche Wendung der Ereignisse sein könnte, vorausgesetzt, dass sich nichts ändert.\n" +
                    "\n" +
                    "5. Bewusst - Diese Karte erforscht, worauf Sie fokussiert sind und wo Ihr Geist ist.  \n" +
                    "\n" +
                    "6. Unbewusst - Das Unbewusste offenbart, was diese Situation wirklich antreibt; die Gefühle, die Überzeugungen und die Werte.\n" +
                    "\n" +
                    "7. Ihr Einfluss - Diese Karte bezieht sich darauf, wie Sie sich selbst sehen, und wie diese Wahrnehmung die aktuelle Situation beeinflussen kann.\n" +
                    "\n" +
                    "8. Äußerer Einfluss - Diese Karte repräsentiert die Welt um Sie herum und wie sie diese Situation beeinflusst.\n" +
                    "\n" +
                    "9. Hoffnungen und Ängste - T diese Karte kann sowohl das darstellen, was Sie sich insgeheim wünschen, als auch das, was Sie vielleicht zu vermeiden versuchen.\n" +
                    "\n" +
                    "10. Ergebnis - Das wahrscheinlichste Ergebnis wird durch diese Karte angezeigt, vorausgesetzt, es ändert sich nichts an Ihrer Vorgehensweise.\n" +
                    "\n" +
                    "Das Keltische Kreuz Tarot ist eines der beliebtesten Legesysteme. Es ist ideal, um Situationen zu klären und zusätzliche Fragen hervorzurufen.\n" +
                    "\n" +
                    "\n" +
                    "Nachdem Sie die Karten umgedreht haben, gehen Sie jede Karte durch und interpretieren ihre Bedeutung. Denken Sie daran, um ein klares Bild der Situation zu bekommen, ist es wichtig zu versuchen, Verbindungen zwischen allen Karten im Legesystem herzustellen. Benutzen Sie Ihre Vorstellungskraft und es wird klappen, viel Glück.";

            textView.setText(meanings);
        }

        else if (language.equals("es")) {
            // Spanish branch, in the English position order. Index 0's caption has no space
            // between the name and the dash, and the guide's entry 1 is written the same way, so
            // the pair stays consistent.
            cards.get(0).setText("El Presente/el Yo— Esta posición se trata de la situación actual y lo que está sucediendo ahora mismo.");
            cards.get(1).setText("El Problema — Esta carta muestra el desafío al que te enfrentas en este momento.");
            cards.get(2).setText("El Pasado — Los eventos pasados y también cómo estos eventos han llevado a la situación actual.");
            cards.get(3).setText("El Futuro — Esta carta representa lo que podría ser un probable giro de los acontecimientos, dado que nada cambia.");
            cards.get(4).setText("Consciente — Explora sobre lo que estás concentrado y dónde está tu mente. ");
            cards.get(5).setText("Inconsciente — Lo que impulsa inconscientemente esta situación; los sentimientos, las creencias y los valores.");
            cards.get(6).setText("Tu Influencia — Esta carta revela cómo te ves a ti mismo y cómo esa percepción puede influenciar la situación actual.");
            cards.get(7).setText("Influencia Externa — Esta carta representa el mundo a tu alrededor y cómo afecta tu situación.");
            cards.get(8).setText("Esperanzas y Miedos — Esta carta puede representar tanto lo que secretamente deseas como lo que estás tratando de evitar.");
            cards.get(9).setText("Resultado — El resultado más probable se muestra en esta carta, asumiendo que nada cambia en tu curso de acción. ");

            // Same ten-entry layout with blank lines, a short paragraph about the spread and,
            // after two blank lines, the reading advice.
            String meanings = "1. El Presente/el Yo— Esta posición se trata de la situación actual y lo que está sucediendo ahora mismo.\n" +
                    "\n" +
                    "2. El Problema — Esta carta muestra el desafío al que te enfrentas en este momento.\n" +
                    "\n" +
                    "3. El Pasado — Los eventos pasados y también cómo estos eventos han llevado a la situación actual.\n" +
                    "\n" +
                    "4. El Futuro — Esta carta representa lo que podría ser un probable giro de los acontecimientos, dado que nada cambia.\n" +
                    "\n" +
                    "5. Consciente — Explora sobre lo que estás concentrado y dónde está tu mente.\n" +
                    "\n" +
                    "6. Inconsciente — Lo que impulsa inconscientemente esta situación; los sentimientos, las creencias y los valores.\n" +
                    "\n" +
                    "7. Tu Influencia — Esta carta revela cómo te ves a ti mismo y cómo esa percepción puede influenciar la situación actual.\n" +
                    "\n" +
                    "8. Influencia Externa — Esta carta representa el mundo a tu alrededor y cómo afecta tu situación.\n" +
                    "\n" +
                    "9. Esperanzas y Miedos — Esta carta puede representar tanto lo que secretamente deseas como lo que estás tratando de evitar.\n" +
                    "\n" +
                    "10. Resultado — El resultado más probable se muestra en esta carta, asumiendo que nada cambia en tu curso de acción.\n" +
                    "\n" +
                    "La tirada del Tarot de la Cruz Celta es una de las lecturas más populares. Ideal para aclarar situaciones y responder a preguntas adicionales.\n" +
                    "\n" +
                    "\n" +
                    "Luego de voltear las cartas, revisar cada una e interpretar sus significados. Recuerda que para tener una idea clara de la situación, es importante tratar de establecer conexiones entre todas las cartas de la tirada. Utiliza tu imaginación y funcionará, buena suerte.";

            textView.setText(meanings);
        }

        else if (language.equals("ja")) {
            // Japanese branch, in the English position order. The separator is the long-vowel mark
            // with spaces around it rather than a dash, and no caption ends with punctuation.
            cards.get(0).setText("現在 / 自己 ー 現状、起こっていることを表します");
            cards.get(1).setText("課題 ー いま直面している課題を表します");
            cards.get(2).setText("過去 ー 過去の出来事と、それがいかに現状を作り出したか");
            cards.get(3).setText("未来 ー このまま進んだ場合に起こるであろう未来を示しています");
            cards.get(4).setText("意識 ー あなたがフォーカスしていること、あなたの心がどこにあるかを表します");
            cards.get(5).setText("無意識 ー 現状を引き起こしている真の原因。感情や信念、価値観");
            cards.get(6).setText("影響 ー あなたが自分をどう見ているか、その認識の仕方が現状にどんな影響を与えているか");
            cards.get(7).setText("外的影響 ー あなたを取り巻く世界が現状にどんな影響を与えているか");
            cards.get(8).setText("望みと恐れ ー あなたが密かに望んでいることと、避けようとしていることを表しています");
            // This caption begins with a space that entry 10 of the guide does not have, so card
            // and guide differ by that leading character.
            cards.get(9).setText(" 結果 ー このまま進んだ場合に起こるであろう結果");

            // The guide has the same layout as the other branches: ten numbered entries, a
            // paragraph about the spread, two blank lines, then the reading advice.
            String meanings = "1. 現在 / 自己 ー 現状、起こっていることを表します\n" +
                    "\n" +
                    "2. 課題 ー いま直面している課題を表します\n" +
                    "\n" +
                    "3. 過去 ー 過去の出来事と、それがいかに現状を作り出したか\n" +
                    "\n" +
                    "4. 未来 ー このまま進んだ場合に起こるであろう未来を示しています\n" +
                    "\n" +
                    "5. 意識 ー あなたがフォーカスしていること、あなたの心がどこにあるかを表します\n" +
                    "\n" +
                    "6. 無意識 ー 現状を引き起こしている真の原因。感情や信念、価値観\n" +
                    "\n" +
                    "7. 影響 ー あなたが自分をどう見ているか、その認識の仕方が現状にどんな影響を与えているか\n" +
                    "\n" +
                    "8. 外的影響 ー あなたを取り巻く世界が現状にどんな影響を与えているか\n" +
                    "\n" +
                    "9. 望みと恐れ ー あなたが密かに望んでいることと、避けようとしていることを表しています\n" +
                    "\n" +
                    "10. 結果 ー このまま進んだ場合に起こるであろう結果\n" +
                    "\n" +
                    "ケルト十字スプレッドは最も人気のスプレッドです。状況の把握と、続いて起こる課題を知るのに最適です。\n" +
                    "\n" +
                    "\n" +
                    "カードをめくった後、個々のカードをみて、それぞれの意味を解釈しましょう。状況を明確に描き出すには、スプレッドで得られた全てのカード同士のつながりを見出そうとすることが大切です。想像力を駆使すれば上手くいきますよ";
            textView.setText(meanings);
        }
    }

    /**
     * Writes eight captions, indices 0 to 7, and a description into descriptionView. In every
     * branch, indices 2, 3 and 4 receive the same text, and the description folds them into one
     * entry labelled 3,4,5 or 3.4.5. The view thus shows six numbered entries for eight cards: 1,
     * 2, the merged 3 to 5, then 6, 7 and 8. The description is passed straight to setText without
     * a local variable, and codes outside the eight handled leave everything unchanged.
     */
    public static void setSpreadTexts(String localization, ArrayList<CardItem> cards, TextView descriptionView) {
        // Russian branch. The check uses String.equals, which compares whole strings and is
        // case-sensitive, so "RU" or "ru-RU" reaches no branch and the method returns without
        // touching any card or the view.
        if (localization.equals("ru")) {

            // The eight captions are written first, so the list needs at least eight items. A
            // shorter list throws IndexOutOfBoundsException after some captions are set and before
            // the description changes.
            cards.get(0).setText("Отношение к цели – колесничий");
            cards.get(1).setText("То, что не известно, но желанно. Глубинные цели. Энергия колесницы.");
            cards.get(2).setText("То, что будет предпринято для достижения цели. Тело колесницы.");
            // Indices 2, 3 and 4 get one identical caption, so three cards show the same position
            // text; the description below lists them once as a merged entry.
            cards.get(3).setText("То, что будет предпринято для достижения цели. Тело колесницы.");
            cards.get(4).setText("То, что будет предпринято для достижения цели. Тело колесницы.");
            // Indices 5 and 6 appear as entries 6 and 7. After the merged entry the numbering
            // returns to one entry per card, and entry n again belongs to index n - 1.
            cards.get(5).setText("Та сила, которая помогает. Колесо колесницы.");
            cards.get(6).setText("Сила, которая мешает. Колесо колесницы.");
            cards.get(7).setText("Совет вам. Мощность колесницы.");

            // Worked layout: entries 1 and 2 for indices 0 and 1, the merged entry labelled 3,4,5
            // for indices 2 to 4, then 6, 7 and 8 for indices 5, 6 and 7. That gives six numbered
            // entries for eight cards, followed by two prose paragraphs.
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

            // English branch, with the same card layout as the Russian one: indices 2 to 4 share
            // one caption about the steps toward the goal, and the last card carries the advice.
            cards.get(0).setText("Your attitude towards the goal.");
            cards.get(1).setText("Hidden desire of your heart.");
            cards.get(2).setText("The steps that will be taken for goal achievement.");
            cards.get(3).setText("The steps that will be taken for goal achievement.");
            cards.get(4).setText("The steps that will be taken for goal achievement.");
            cards.get(5).setText("The force that helps you to move towards your goal.");
            cards.get(6).setText("The force that slows you down. Possible obstacles.");
            cards.get(7).setText("Things you need to focus on to move forward — Advice.");

            // Here the merged entry is written 3.4.5. with dots instead of commas. The prose is
            // built from many short literals, each ending in a space or a newline, so a wording
            // edit may span several of them.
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

            // Polish branch, with eight captions in the same slot layout as the English branch and
            // the shared steps caption on indices 2 to 4.
            cards.get(0).setText("Twoje nastawienie do celu.");
            cards.get(1).setText("Ukryte pragnienie Twojego serca.");
            cards.get(2).setText("Kroki, które zostaną podjęte w celu osiągnięcia celu.");
            cards.get(3).setText("Kroki, które zostaną podjęte w celu osiągnięcia celu.");
            cards.get(4).setText("Kroki, które zostaną podjęte w celu osiągnięcia celu.");
            cards.get(5).setText("Siła, która pomaga Ci dążyć do celu.");
            cards.get(6).setText("Siła, która Cię spowalnia, możliwe przeszkody.");
            cards.get(7).setText("Rzeczy, na których musisz się skupić, aby iść do przodu - porady.");

            // Numbered entries run 1, 2, the merged 3.4.5., then 6 to 8. Each prose literal ends
            // with a space or newline so the joined sentences stay separated.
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

            // Portuguese branch, same layout: indices 2 to 4 share the steps caption, and index 7
            // gives the advice.
            cards.get(0).setText("A sua atitude em direção ao objetivo.");
            cards.get(1).setText("Desejo oculto do seu coração.");
            cards.get(2).setText("Os passos que serão tomados para alcançar o objetivo.");
            cards.get(3).setText("Os passos que serão tomados para alcançar o objetivo.");
            cards.get(4).setText("Os passos que serão tomados para alcançar o objetivo.");
            cards.get(5).setText("A força que o ajuda a avançar na direção do objetivo.");
            cards.get(6).setText("A força que o atrasa, possíveis obstáculos.");
            cards.get(7).setText("As coisas nas mais precisa de se concentrar para seguir em frente — Conselho.");

            // Three newlines, two blank lines, separate the description of the spread from the
            // reading advice, as in the English and Polish texts.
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

            // Italian branch, eight captions with the shared steps text on indices 2 to 4.
            cards.get(0).setText("Il tuo atteggiamento verso l’obiettivo.");
            cards.get(1).setText("I desideri nascosti del tuo cuore.");
            cards.get(2).setText("I passaggi per raggiungere il tuo obiettivo.");
            cards.get(3).setText("I passaggi per raggiungere il tuo obiettivo.");
            cards.get(4).setText("I passaggi per raggiungere il tuo obiettivo.");
            cards.get(5).setText("La forza che ti aiuta ad andare avanti verso l’obiettivo.");
            cards.get(6).setText("La forza che ti rallenta, possibili ostacoli.");
            cards.get(7).setText("Le cose sulle quali devi focalizzarti per andare avanti - Consigli.");

            // The description lists six numbered entries for the eight cards and then two prose
            // sections, split across several literals that end in a space or newline.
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

            // German branch, same eight-slot layout with indices 2 to 4 sharing one caption.
            cards.get(0).setText("Ihre Einstellung zum Ziel.");
            cards.get(1).setText("Verborgener Wunsch Ihres Herzens.");
            cards.get(2).setText("Die Schritte, die zur Zielerreichung unternommen werden.");
            cards.get(3).setText("Die Schritte, die zur Zielerreichung unternommen werden.");
            cards.get(4).setText("Die Schritte, die zur Zielerreichung unternommen werden.");
            cards.get(5).setText("Die Kraft, die Ihnen hilft, sich auf das Ziel zuzubewegen.");
            cards.get(6).setText("Die Kraft, die Sie verlangsamt, mögliche Hindernisse.");
            cards.get(7).setText("Dinge, auf die Sie sich konzentrieren müssen, um voranzukommen - Beratung.");

            // After the merged entry and entries 6 to 8 come the spread description and the
            // reading advice, each built from several literals; the last one ends the view text
            // without a newline.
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

            // Spanish branch, same eight-slot layout, indices 2 to 4 sharing the steps caption.
            cards.get(0).setText("Tu actitud hacia el objetivo.");
            cards.get(1).setText("El deseo oculto de tu corazón.");
            cards.get(2).setText("Los pasos que debes seguir para lograr tu objetivo.");
            cards.get(3).setText("Los pasos que debes seguir para lograr tu objetivo.");
            cards.get(4).setText("Los pasos que debes seguir para lograr tu objetivo.");
            cards.get(5).setText("La fuerza que te ayuda a avanzar hacia el objetivo.");
            cards.get(6).setText("La fuerza que te sostiene ante los posibles obstáculos.");
            // This caption is joined from two literals, giving one string with a space after the
            // dash; the description's entry 8 is split the same way, so both read identically.
            cards.get(7).setText("Las cosas en las que debes enfocarte para seguir adelante—" +
                    " Consejos.");

            // Here the prose literals start with a space instead of ending with one, which joins
            // the sentences the same way as in the other branches.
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

            // Japanese branch. Caption 0 ends with a period while the description's entry 1 does
            // not, since the two are typed separately and nothing derives one from the other.
            cards.get(0).setText("目標に対するあなたの姿勢.");
            cards.get(1).setText("隠れた願望");
            cards.get(2).setText("目標達成のために取るべきステップ");
            cards.get(3).setText("目標達成のために取るべきステップ");
            cards.get(4).setText("目標達成のために取るべきステップ");
            cards.get(5).setText("目標に近づくのを助けるもの");
            cards.get(6).setText("障害となるもの");
            cards.get(7).setText("前進するために必要なもの ー 助言");

            // The Japanese prose is two long literals: the spread description, then, after two
            // blank lines, the reading advice.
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

    // Fills the card position texts and the spread description text for the given language.
    // Unknown languages leave the cards and the view unchanged.
    public static void fillSpreadCards(String language, ArrayList<CardItem> cardList, TextView tvSpreadDesc) {

        // Russian branch. Seven captions at indices 0 to 6, then a local string with the same
        // seven entries numbered 1 to 7, so entry n always belongs to index n - 1.
        if (language.equals("ru")) {  // русский

            // A list of fewer than seven items throws IndexOutOfBoundsException partway through
            // these calls, after the lower indices have captions and before tvSpreadDesc changes.
            cardList.get(0).setText("Истоки ситуации.");
            cardList.get(1).setText("Ситуация которая на данный момент сложилась в вашей жизни.");
            cardList.get(2).setText("Развитие событий в ближайшем будущем.");
            // Index 3 holds the advice position; the caption at index 6 speaks of the outcome when
            // that advice is followed, so these two positions are read together.
            cardList.get(3).setText("Совет как поступить для наилучшего развития событий.");
            cardList.get(4).setText("Описание людей рядом с вами, способных повлиять на ситуацию.");
            cardList.get(5).setText("Возможные помехи и чего стоит опасаться.");
            cardList.get(6).setText("Возможный итог ситуации если следовать совету.");


            // Entries are joined with explicit blank-line pieces. After entry 7 come four prose
            // paragraphs: what the spread is for, the cards it uses, how to phrase the question,
            // and how to read the result.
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

            // Set last, so the description changes only when all seven captions were written.
            tvSpreadDesc.setText(spread_text_RU);

        } else if (language.equals("en")) {  // английский
            // English branch. Index 6 refers to the card in the 4th place, which is index 3 here,
            // the what-should-be-done caption: places count from 1 and list indices from 0.
            cardList.get(0).setText("The Past. Check to see how important former events or actions have been.");
            cardList.get(1).setText("The Present. Feelings, thoughts or actual events are revealed here.");
            cardList.get(2).setText("Hidden Influences which could surprise you or alter the outcome in some way.");
            cardList.get(3).setText("What should be done. Here you may find a practical suggestion.");
            cardList.get(4).setText("The environment and attitudes of other people.");
            cardList.get(5).setText("Obstacles to overcome which can be mental attitudes or practical difficulties.");
            cardList.get(6).setText("The most likely result is denoted by this card, assuming you follow the advice given by the card in the 4th place.");

            // Entry 7 ends with a blank line, followed by a one-paragraph summary of the spread
            // and, after three newlines, the reading advice.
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

            tvSpreadDesc.setText(spread_text_ENG);

        } else if (language.equals("pl")) {  // польский
            // Polish branch, seven captions. The description copies each caption word for word in
            // the same order, so entry n matches index n - 1.
            cardList.get(0).setText("Przeszłość. Sprawdź, jak ważne były poprzednie wydarzenia lub akcje.");
            cardList.get(1).setText("Teraźniejszość. Ujawniają się tutaj uczucia, myśli lub rzeczywiste wydarzenia.");
            cardList.get(2).setText("Ukryte wpływy. Co może cię zaskoczyć lub w jakiś sposób zmienić wynik.");
            cardList.get(3).setText("Przeszkody do pokonania, którymi mogą być nastawienie psychiczne lub trudności praktyczne.");
            cardList.get(4).setText("Otoczenie i postawy innych ludzi.");
            cardList.get(5).setText("Co należy zrobić. Tutaj możesz znaleźć praktyczną sugestię.");
            cardList.get(6).setText("Najbardziej prawdopodobny wynik jest oznaczony tą kartą, zakładając, że zastosujesz się do wskazówek podanych na karcie na 4 miejscu.");

            // Built in a local variable, like the other branches, and handed to the view only
            // after all seven captions are set.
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
            // Portuguese branch, seven captions in a fixed index order that the description
            // repeats exactly.
            cardList.get(0).setText("O Passado. Verifique a importância de eventos ou ações passados.");
            cardList.get(1).setText("O Presente. Sentimentos, pensamentos ou eventos atuais são revelados aqui.");
            cardList.get(2).setText("Influências ocultas. O que poderia surpreendê-lo ou alterar o resultado de alguma maneira.");
            cardList.get(3).setText("Obstáculos a superar que podem ser atitudes mentais ou dificuldades práticas.");
            cardList.get(4).setText("O ambiente e as atitudes de outras pessoas.");
            cardList.get(5).setText("O que deve ser feito. Aqui poderá encontrar uma sugestão prática.");
            cardList.get(6).setText("O resultado mais provável é indicado por esta carta, supondo que segue os conselhos dados pela carta no 4º lugar.");

            // The description is seven entries, each followed by a blank line, then one paragraph
            // on the spread and, after two blank lines, the reading advice.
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
            // Italian branch; each caption is copied word for word into the numbered description
            // below.
            cardList.get(0).setText("Il Passato. Dai un’occhiata per sapere quanto sono stati important eventi e azioni passate.");
            cardList.get(1).setText("Il Presente. Sentimenti, pensieri, o pensieri attuali sono rivelati qui.");
            cardList.get(2).setText("Influenze Nascoste. Potrebbero sorprenderti o modificare il risultato in qualche modo.");
            cardList.get(3).setText("Ostacoli da superare che potrebbero essere attitudini mentali o difficoltà pratiche.");
            cardList.get(4).setText("Le condizioni e le attitudini delle altre persone.");
            cardList.get(5).setText("Cosa dovresti fare. Qui puoi trovare consigli pratici.");
            cardList.get(6).setText("Il risultato più probabile è chiarito da questa carta, a patto che tu segua il consiglio dato nella carta al posto numero 4.");

            // Same description layout: seven entries, a paragraph about the spread, two blank
            // lines, and the reading advice.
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
            // German branch. Like every branch of this method, it writes exactly indices 0 to 6
            // and never reads the cards, so their earlier captions have no effect on the result.
            cardList.get(0).setText("Die Vergangenheit. Prüfen Sie, wie wichtig frühere Ereignisse oder Aktionen waren.");
            cardList.get(1).setText("Die Gegenwart. Gefühle, Gedanken oder aktuelle Ereignisse werden hier offenbart.");
            cardList.get(2).setText("Versteckte Einflüsse. Die Sie überraschen oder das Ergebnis in irgendeiner Weise verändern könnten.");
            cardList.get(3).setText("Zu überwindende Hindernisse, die geistige Haltungen oder praktische Schwierigkeiten sein können.");
            cardList.get(4).setText("Die Umgebung und die Einstellungen anderer Menschen.");
            cardList.get(5).setText("Was getan werden sollte. Hier finden Sie vielleicht einen praktischen Vorschlag.");
            cardList.get(6).setText("Das wahrscheinlichste Ergebnis wird durch diese Karte bezeichnet, vorausgesetzt, Sie befolgen den Rat, den die Karte in der 4.");

            // The German description repeats the seven captions with numbers and closes with the
            // spread paragraph and the reading advice.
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
            // Spanish branch. The description entries 1 to 7 are identical to the captions set
            // here, with only the number prefix added.
            cardList.get(0).setText("El Pasado. Verifica qué tan importantes son los eventos o acciones ocurridos en el pasado.");
            cardList.get(1).setText("El Presente. En esta se revelan los sentimientos, pensamientos y hechos reales.");
            cardList.get(2).setText("Influencias Ocultas. Qué podrían sorprenderte o traer alguna alteración en lo que esperas.");
            cardList.get(3).setText("Obstáculos a superar que pueden ser actitudes mentales o dificultades prácticas.");
            cardList.get(4).setText("El entorno y las actitudes de otras personas.");
            cardList.get(5).setText("Lo que se debe hacer. Encontrarás sugerencias prácticas.");
            cardList.get(6).setText("El resultado más probable, asumiendo que sigues el consejo dado en la cuarta letra.");

            // The spread paragraph ends with two spaces before its blank line; the extra spacing
            // is only visible text and changes no logic.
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
            // Japanese branch. The captions use the ideographic full stop after the position name
            // instead of a period, and the description uses the same strings.
            cardList.get(0).setText("過去。過去の出来事や行動があなたにとってどれくらい重要か");
            cardList.get(1).setText("現在。感情、考え、実際に起こっていることを表します");
            cardList.get(2).setText("隠れた影響。結果をあなたの予想外の方向に動かしうるもの。");
            cardList.get(3).setText("克服すべき障害。心的なもの、あるいは実際的な困難を示します");
            cardList.get(4).setText("周囲の状況、他の人たちの態度");
            cardList.get(5).setText("すべきこと。具体的な提案");
            cardList.get(6).setText("6番目のカードの助言に従うことで得られると思われる結果");

            // The prose section joins a blank-line piece and a lone newline, giving two blank
            // lines before the reading advice, the same spacing as the English branch.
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

    /**
     * Writes seven captions of the relationship spread, indices 0 to 6, and passes the description
     * straight to setText without a local variable. Eight codes are handled: ru, en, pt, it, pl,
     * de, es and ja. Any other code, including a differently cased one, leaves the cards and the
     * view as they were, and a null code throws NullPointerException at the first equals. Each
     * branch sets all seven captions before the description, so a list shorter than seven fails
     * with IndexOutOfBoundsException before the view changes.
     */
    public static void fillSpreadTexts2(String appLocal, ArrayList<CardItem> cardList, TextView textSpread){
        //Интерпретация
        if (appLocal.equals("ru")) {
            // Each Russian caption names a star position before a dash. The description lists the
            // captions in the same order, so entry n is the caption at index n - 1.
            cardList.get(0).setText("Ваша Звезда - ситуация, в которой вы находитесь.");
            cardList.get(1).setText("Звезда Избранника - личность вашего избранника.");
            cardList.get(2).setText("Звезда Любви - связь между вами и избранником.");
            cardList.get(3).setText("Звезда Опасности - возможные преграды в любви.");
            cardList.get(4).setText("Звезда Удачи - совет, чтобы отношения развивались.");
            cardList.get(5).setText("Звезда Тайных мыслей - тайные мысли избранника.");
            cardList.get(6).setText("Звезда Будущего - возможные развития ваши отношений.");

            // After entry 7 come three newlines, two blank lines, and then a paragraph about the
            // spread, a blank line and the reading advice.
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
            // English branch. Index 1 is the reader's own feelings and index 2 the partner's, so
            // the two must keep this order when captions are edited or translated.
            cardList.get(0).setText("The current situation and state of the relationship.");
            cardList.get(1).setText("Your current feelings, attitudes and expectations.");
            cardList.get(2).setText("Partner's current feelings, attitudes and expectations.");
            cardList.get(3).setText("The characteristics that bring you together.");
            cardList.get(4).setText("The qualities that maintain the relationship.");
            cardList.get(5).setText("The issues that need to be explored and addressed.");
            cardList.get(6).setText("Love card. It identifies if the relationship can be successful. It also highlights areas needed to be addressed.");

            // Entry 7's literal ends with two newlines and a space, so the paragraph about the
            // spread starts with a leading space in the view; two newlines plus one more then lead
            // into the reading advice.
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
            // Portuguese branch, the same seven positions in the English order.
            cardList.get(0).setText("A situação e estado atuais da relação.");
            cardList.get(1).setText("Os seus sentimentos, atitudes e expectativas atuais.");
            cardList.get(2).setText("Os sentimentos, atitudes e expectativas atuais da outra pessoa.");
            cardList.get(3).setText("As características que os unem.");
            cardList.get(4).setText("As qualidades que mantêm a relação.");
            cardList.get(5).setText("Os problemas que devem ser explorados e abordados.");
            cardList.get(6).setText("Carta do amor. Identifica se a relação será bem-sucedida. Também destaca as áreas que devem ser abordadas.");

            // The layout mirrors the English description: seven entries, each followed by a blank
            // line, one paragraph on the spread, then two blank lines and the reading advice.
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
            // Italian branch, in the English position order.
            cardList.get(0).setText("La situazione e lo stato attuale della relazione.");
            cardList.get(1).setText("I tuoi sentimenti attuali, la mentalità e le aspettative.");
            cardList.get(2).setText("I sentimenti, la mentalità e le aspettative dell’altra persona.");
            cardList.get(3).setText("Le caratteristiche che vi permettono di stare insieme.");
            cardList.get(4).setText("Le qualità che mantengono viva la relazione.");
            // The closing parenthesis of this call and the whole call for index 6 sit on the next
            // source line. They still run one after the other, index 5 first.
            cardList.get(5).setText("I problemi che devono essere esplorati e analizzati."
            );cardList.get(6).setText("La carta dell’amore. Identifica se la relazione può avere successo. Evidenzia anche le aree da analizzare. ");

            // Entry 3 has two spaces after its number, a difference that stays inside the
            // description text; the argument list also ends with a blank source line, which does
            // not affect the string.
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
            // Polish branch, in the English position order.
            cardList.get(0).setText("Obecna sytuacja i stan związku.");
            cardList.get(1).setText("Twoje obecne uczucia, postawy i oczekiwania.");
            cardList.get(2).setText("Aktualne odczucia, postawy i oczekiwania drugiej osoby.");
            cardList.get(3).setText("Rzeczy, które Was łączą.");
            cardList.get(4).setText("Rzeczy, które podtrzymują związek.");
            // Same split-call layout as the Italian branch: index 6 is set on the next source
            // line, right after index 5.
            cardList.get(5).setText("Kwestie, o które należy zbadać i rozwiązać."
            );cardList.get(6).setText("Karta miłości. Określa, czy związek ma szanse na powodzenie. Podkreśla również obszary, którymi należy się zająć.");

            // The description runs seven entries, a paragraph on the spread and, after two blank
            // lines, the reading advice.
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
            // German branch, in the English position order; all seven captions are single calls on
            // their own lines.
            cardList.get(0).setText("Die aktuelle Situation und der Zustand der Beziehung.");
            cardList.get(1).setText("Ihre aktuellen Gefühle, Einstellungen und Erwartungen.");
            cardList.get(2).setText("Aktuelle Gefühle, Einstellungen und Erwartungen des Partners.");
            cardList.get(3).setText("Die Eigenschaften, die Sie zum Sammeln bringen.");
            cardList.get(4).setText("Die Eigenschaften, die die Beziehung aufrechterhalten.");
            cardList.get(5).setText("Die Themen, die erforscht und angegangen werden müssen.");
            cardList.get(6).setText("Liebeskarte. Sie zeigt, ob die Beziehung erfolgreich sein kann. Sie hebt auch Bereiche hervor, die angesprochen werden müssen.");

            // Entries 3 and 6 have two spaces after the number; otherwise each entry copies its
            // caption exactly.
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
            // Spanish branch, in the English position order.
            cardList.get(0).setText("El estado y situación actual de la relación.");
            cardList.get(1).setText("Tus sentimientos, actitudes y expectativas actuales.");
            cardList.get(2).setText("Los sentimientos, actitudes y expectativas actuales de la pareja.");
            cardList.get(3).setText("Las características que te atraen.");
            cardList.get(4).setText("Las cualidades que mantienen la relación.");
            // As in the Italian and Polish branches, the index 6 call follows on the next source
            // line after this call's closing parenthesis.
            cardList.get(5).setText("Los problemas que deben explorarse y ser tratados."
            );cardList.get(6).setText("Carta de amor. Indica si la relación puede ser exitosa. También resalta las áreas de la relación que necesitan ser abordadas.");

            // Seven entries, a paragraph about the spread and, after two blank lines, the reading
            // advice.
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
            // Japanese branch, in the English position order.
            cardList.get(0).setText("現在の状況、今の関係");
            cardList.get(1).setText("あなたの現在の気持ち、態度、期待");
            cardList.get(2).setText("あなたたちの現在の気持ち、態度、期待");
            cardList.get(3).setText("二人を引き合わせている特性");
            cardList.get(4).setText("関係を維持させている性質");
            // Two statements share this source line: index 5 is set first, then index 6.
            cardList.get(5).setText("解決すべき問題");cardList.get(6).setText("愛のカード。あなたたちの関係が上手くいっているか教えてくれます。取り組むべき問題のありかも示しています");

            // Entry 7 ends with a space before its newline, and the paragraph about the spread
            // starts with a space inside its literal.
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

    /**
     * Writes the four position texts of the money-cup spread into cardList and the numbered
     * summary into textSpread. A language with no branch leaves both untouched.
     */
    public static void fillSpreadTexts(String appLocal, ArrayList<CardItem> cardList, TextView textSpread) {
        // texts holds the four captions and then the description's closing prose at index 4. Every
        // branch must use that layout, because the loop reads indices 0 to 3 and the final setText
        // reads index 4; an array of four would throw ArrayIndexOutOfBoundsException there.
        String[] texts;
        // Russian entries; like every branch, this one only fills the array and leaves all writes
        // to the shared code after the chain.
        if (appLocal.equals("ru")) {
            texts = new String[]{"Ваше финансовое положение сейчас.", "Что принесёт вам достаток.",
                    "Что мешает вашему благополучию.", "Совет, как наполнить чашу.",
                    "Расклад Таро «Полная Чаша» показывает ваши денежные дела: где вы стоите, что помогает и что мешает."};
        } else if (appLocal.equals("en")) {
            // English entries in the same order: current situation, what brings prosperity, what
            // stands in the way, advice, then the spread description.
            texts = new String[]{"Your financial situation now.", "What will bring you prosperity.",
                    "What stands in the way of your wealth.", "Advice on how to fill your cup.",
                    "The \"Money Golden Cup\" spread looks at your money matters: where you stand, what helps and what hinders."};
        } else if (appLocal.equals("pt")) {
            texts = new String[]{"A sua situação financeira atual.", "O que lhe trará prosperidade.",
                    "O que impede a sua riqueza.", "Conselho para encher o seu copo.",
                    "A tiragem \"Copo Dourado de Dinheiro\" mostra a sua vida financeira: onde está, o que ajuda e o que impede."};
        } else if (appLocal.equals("es")) {
            texts = new String[]{"Tu situación financiera actual.", "Lo que te traerá prosperidad.",
                    "Lo que se interpone en tu riqueza.", "Consejo para llenar tu copa.",
                    "La tirada \"Dinero, Oro y Copa\" muestra tus asuntos de dinero: dónde estás, qué ayuda y qué estorba."};
        } else if (appLocal.equals("it")) {
            texts = new String[]{"La tua situazione finanziaria attuale.", "Cosa ti porterà prosperità.",
                    "Cosa ostacola la tua ricchezza.", "Consiglio per riempire la tua coppa.",
                    "La stesura \"Coppa d’oro dei Soldi\" mostra le tue finanze: dove sei, cosa aiuta e cosa ostacola."};
        } else if (appLocal.equals("pl")) {
            texts = new String[]{"Twoja obecna sytuacja finansowa.", "Co przyniesie Ci dobrobyt.",
                    "Co przeszkadza Twojemu bogactwu.", "Rada, jak napełnić swój kielich.",
                    "Czytanie Pieniężne pokazuje Twoje sprawy finansowe: gdzie jesteś, co pomaga, a co przeszkadza."};
        } else if (appLocal.equals("de")) {
            texts = new String[]{"Ihre finanzielle Lage jetzt.", "Was Ihnen Wohlstand bringt.",
                    "Was Ihrem Reichtum im Weg steht.", "Rat, wie Sie Ihren Kelch füllen.",
                    "Das Legesystem \"Geld Goldener Kelch\" zeigt Ihre Geldangelegenheiten: wo Sie stehen, was hilft und was hindert."};
        } else if (appLocal.equals("ja")) {
            // The Japanese array puts all four captions on one source line, but the element order
            // is the same: four captions, then the prose at index 4.
            texts = new String[]{"現在の金銭状況", "豊かさをもたらすもの", "豊かさを妨げるもの", "盃を満たすためのアドバイス",
                    "「金の盃」スプレッドは、あなたの金運を占います。今の立場、助けになるもの、妨げになるものがわかります。"};
        } else {
            // Unknown codes return here before any card or the view is touched. This return is
            // also what satisfies Java's definite-assignment rule, since texts must be assigned on
            // every path that reaches the loop.
            return;
        }
        // summary collects the numbered entries one by one as the loop runs.
        String summary = "";
        // The bound 4 is the number of card positions, so the list must hold at least four items,
        // or get(i) throws IndexOutOfBoundsException after the lower cards have captions.
        for (int i = 0; i < 4; i++) {
            // Card i gets texts[i] directly, so each caption and its description entry come from
            // the same string and cannot drift apart.
            cardList.get(i).setText(texts[i]);
            // Worked example for en: after i = 0, summary is "1. Your financial situation now."
            // plus a blank line; i = 1 adds "2. What will bring you prosperity." the same way, and
            // so on up to entry 4.
            summary += (i + 1) + ". " + texts[i] + "\n\n";
        }
        // The prose at texts[4] is appended with no trailing newline, so the view ends with that
        // paragraph. For en the view shows four numbered entries and then the sentence about the
        // "Money Golden Cup" spread.
        textSpread.setText(summary + texts[4]);
    }

    /**
     * Stateless holder for the weekly spread's texts. Its one method works only through side effects
     * on the cards and the view it is given, and returns nothing.
     */
    // Labels the seven cards with the weekdays and writes the guide text for the given language code
    @SuppressLint("SetTextI18n")
    public static void fillWeekdaysAndGuide(String text, ArrayList<CardItem> cardItemArrayList, TextView textView, Context context) {
        // Names of the cards, Monday to Sunday
        cardItemArrayList.get(0).setText(context.getString(R.string.monday));
        // The labels are read from the Context's string resources, not chosen by the text
        // argument, so they follow whatever locale those resources resolve to, even when text
        // names another language.
        cardItemArrayList.get(1).setText(context.getString(R.string.tuesday));
        // These seven label assignments run before any language check, so an unrecognized code
        // still labels all seven cards and only leaves textView unchanged.
        cardItemArrayList.get(2).setText(context.getString(R.string.wednesday));
        // Index 3 is Thursday; in every guide its name is followed by a space before the newline,
        // which the other days do not have.
        cardItemArrayList.get(3).setText(context.getString(R.string.thursday));
        // Each guide branch calls getString again for the same seven resource ids instead of
        // reusing these values; both sets of reads go through the same Context.
        cardItemArrayList.get(4).setText(context.getString(R.string.friday));
        // The list needs seven items; an empty or short list throws IndexOutOfBoundsException here
        // or earlier, before textView is set.
        cardItemArrayList.get(5).setText(context.getString(R.string.saturday));
        // Sunday at index 6 is the last position. Each guide's numbered list ends with it, and two
        // newlines then lead into the prose for the chosen language.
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
                "\n\n\nPo odwróceniu kart przejrzyj każdą z nich i zinterpretuj jej znaczenie. Pamiętaj, że aby uzyskać jasny obraz sytuacji, ważne jest, aby spróbować zbudować połączenia między wszystkimi kartami w rozkładzie. Użyj swojej wyobraźni, a to się uda, powodzenia.");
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

    /**
     * Holds the localized question and description texts for the seven-position career spread. It
     * keeps no state and has only a static method. The SetTextI18n suppression covers the literal
     * strings passed to TextView.setText.
     */
    // Sets the question of each of the seven cards of the career spread and the spread's description
    // for the given language code; other languages are left unchanged.
    @SuppressLint("SetTextI18n")
    public static void textSpreadCards(String lang, ArrayList<CardItem> cards, TextView text) {
        // Russian branch: seven questions at indices 0 to 6, the last a general summary. The
        // setText call below repeats them numbered 1 to 7, then adds one literal that holds the
        // spread description and the reading advice, separated by a blank line.
        if (lang.equals("ru")) {
            // An unknown or differently cased code reaches no branch, so the seven cards keep
            // whatever captions they had before.
            cards.get(0).setText("Что меня беспокоит в моей работе?");
            cards.get(1).setText("Владею ли я ситуацией?");
            cards.get(2).setText("Стоит ли мне посоветоваться с начальством?");
            cards.get(3).setText("Вызывает ли работа проблемы со здоровьем?");
            cards.get(4).setText("Произойдут ли вскоре перемены на работе?");
            cards.get(5).setText("Следует ли мне искать новую работу?");
            // Index 6 is the final position. A list shorter than seven throws here after six
            // captions are already written, and the text view is left unchanged.
            cards.get(6).setText("Общий итог.");
            // Each entry is joined with an explicit blank-line piece; entries 4 and 7 carry a
            // trailing space before it, unlike their card captions.
            text.setText("1. Что меня беспокоит в моей работе?" + "\n\n" +
                    "2. Владею ли я ситуацией?" + "\n\n" +
                    "3. Стоит ли мне посоветоваться с начальством?" + "\n\n" +
                    "4. Вызывает ли работа проблемы со здоровьем? " + "\n\n" +
                    "5. Произойдут ли вскоре перемены на работе?" + "\n\n" +
                    "6. Следует ли мне искать новую работу?" + "\n\n" +
                    "7. Общий итог. " + "\n\n" +
                    "Расклад на работу - подходит для прояснения вопросов связанных с неопределённостью на рабочем месте. Если ситуация на работе не очень спокойна или возможны некоторые непредвиденные перемены, гадание подскажет чего ожидать и как дальше действовать, прояснит как на вас влияет ваша работа и даст совет с кем посоветоваться.\n\nВнимательно и не спеша ознакомьтесь со смыслом и значением каждой из карт. Помните, что для толкования группы карт нужно объединить значения всех карт в общую смысловую картинку. Включайте воображение, и у вас обязательно получится. " );

        } else if (lang.equals("en")) {
            // English branch. Index 4's question refers to the 4th position, which in this list is
            // index 3, the question about beliefs: positions count from 1, indices from 0.
            cards.get(0).setText("Are you currently aligned with the work you're doing?");
            cards.get(1).setText("What aspect of your current work is the most aligned with your Soul?");
            cards.get(2).setText("What aspect of your current work is draining your energy or not really aligned with your Soul?");
            cards.get(3).setText("What are the beliefs you hold about your professional life/career?");
            cards.get(4).setText("Where did you learn these beliefs (from the card in 4th position)?");
            cards.get(5).setText("What career/work patterns are you playing out right now?");
            cards.get(6).setText("How can you do more of your Soul-aligned work at your current job?");
            // The description repeats the seven questions, then one sentence about the spread and,
            // after two blank lines, the reading advice split over three literals.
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
            // Polish branch; index 4 again points back to the 4th position, the beliefs question
            // at index 3.
            cards.get(0).setText("Czy jesteś obecnie dostosowany do wykonywanej pracy?");
            cards.get(1).setText("Który aspekt Twojej obecnej pracy jest najbardziej związany z Twoją Duszą?");
            cards.get(2).setText("Jaki aspekt Twojej obecnej pracy wyczerpuje Twoją energię?");
            cards.get(3).setText("Jakie masz przekonania na temat swojego życia zawodowego / kariery?");
            cards.get(4).setText("Gdzie nauczyłeś się tych przekonań (z karty na 4 pozycji)?");
            cards.get(5).setText("Jakie wzorce kariery / pracy obecnie uprawiasz?");
            cards.get(6).setText("Jak możesz wykonywać więcej pracy pasującej do Twojej duszy w swojej obecnej pracy?");
            // Seven entries matching the captions, one sentence about the spread, two blank lines,
            // then the reading advice in three literals joined by leading spaces.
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
            // Portuguese branch, with the same cross-reference from index 4 to the beliefs
            // question at index 3.
            cards.get(0).setText("Está atualmente alinhado com o trabalho que está a realizar?");
            cards.get(1).setText("Que aspeto do seu trabalho está mais alinhado com a sua Alma?");
            cards.get(2).setText("Que aspeto do seu trabalho atual está a consumir a sua energia ou não está alinhado com a sua Alma?");
            cards.get(3).setText("Que crenças tem sobre a sua carreira/vida profissional?");
            cards.get(4).setText("Onde aprendeu estas crenças (da carta na 4ª posição)?");
            cards.get(5).setText("Que padrões de carreira/trabalho são agora patentes?");
            cards.get(6).setText("Como pode fazer mais trabalho alinhado com a Alma no seu trabalho atual?");
            // The description copies the seven questions with numbers, then the spread sentence
            // and, after two blank lines, the reading advice as one literal.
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
            // Italian branch; index 4 refers back to the 4th position, the beliefs question at
            // index 3.
            cards.get(0).setText("Sei allineato con il lavoro che stai facendo?");
            cards.get(1).setText("Quale aspetto del tuo lavoro attuale è più allineato con la tua Anima?");
            cards.get(2).setText("Quale aspetto del tuo lavoro attuale ti sta portando via le energie?");
            cards.get(3).setText("Quali sono le tue convinzioni sulla tua vita professionale/carriera?");
            cards.get(4).setText("Dove hai appreso queste convinzioni (della carta nella 4a posizione)?");
            cards.get(5).setText("Quali schemi di carriera/lavoro stai seguendo al momento?");
            cards.get(6).setText("Come puoi fare più del tuo lavoro allineato con la tua Ania con il tuo lavoro attuale?");
            // Seven numbered questions, a sentence about the spread ending in a space, two blank
            // lines, then the reading advice in three literals.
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
            // German branch; index 4 refers back to the 4th position, the beliefs question at
            // index 3.
            cards.get(0).setText("Sind Sie derzeit auf die Arbeit ausgerichtet, die Sie tun?");
            cards.get(1).setText("Welcher Aspekt Ihrer derzeitigen Arbeit ist am meisten mit Ihrer Seele im Einklang?");
            cards.get(2).setText("Welcher Aspekt Ihrer derzeitigen Arbeit zehrt an Ihrer Energie?");
            cards.get(3).setText("Welche Überzeugungen haben Sie bezüglich Ihres Berufslebens/ Ihrer Karriere?");
            cards.get(4).setText("Wo haben Sie diese Überzeugungen gelernt (von Karte in 4. Position)?");
            cards.get(5).setText("Welche Karriere-/Arbeitsmuster spielen Sie im Moment aus?");
            cards.get(6).setText("Wie können Sie an Ihrem derzeitigen Arbeitsplatz mehr von Ihrer auf die Seele ausgerichteten Arbeit tun?");
            // The argument starts on its own source line; layout is seven entries, the spread
            // sentence, two blank lines and the reading advice.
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
            // Spanish branch; index 4 refers back to the 4th position, the beliefs question at
            // index 3.
            cards.get(0).setText("¿Estás actualmente alineado con el trabajo que estás haciendo?");
            cards.get(1).setText("¿Qué aspecto de tu trabajo actual está más alineado con tu alma?");
            cards.get(2).setText("¿Qué aspecto de tu trabajo actual está agotando tu energía?");
            cards.get(3).setText("¿Cuáles son las creencias que mantienes sobre tu carrera y vida profesional?");
            cards.get(4).setText("¿Dónde aprendiste estas creencias (desde la tarjeta de la 4ta posición)?");
            cards.get(5).setText("¿Qué patrones de la carrera/trabajo estás desarrollando en estos momentos?");
            // This caption ends with a space that the description's entry 7 does not have.
            cards.get(6).setText("¿Cómo puedes hacer que tu Alma se alinee más con tu trabajo en tu actual trabajo? ");
            // Seven entries, the spread sentence, two blank lines, then the reading advice joined
            // from three literals that begin with a space.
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
            // Japanese branch; index 4 refers to card 4 in full-width digits, which is index 3,
            // the beliefs question.
            cards.get(0).setText("あなたが現在行っている仕事はあなたに向いているか");
            cards.get(1).setText("現在の仕事において、どの面があなたの魂にとって最も向いているか");
            cards.get(2).setText("現在の仕事において、どの面があなたのエネルギーを消耗させているか");
            cards.get(3).setText("あなたがキャリアについて抱いている信念");
            cards.get(4).setText("（４のカードの）信念をどこで得たか");
            cards.get(5).setText("現在あなたがたどっているキャリアのパターン");
            cards.get(6).setText("現在の仕事において、より魂にそったことをするにはどうすればいいか");
            // Seven entries, one sentence about the spread, two blank lines, and the reading
            // advice split over three literals with no separators, since the Japanese sentences
            // need no spaces between them.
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

    /**
     * Static helpers that write localized text into the cards and the description view. The cards'
     * positions in the list decide which caption they get. Both methods read by index without checking
     * size, so a shorter list throws IndexOutOfBoundsException.
     */
    // Fills the card captions and the description of the past/present/future spread for the given language code.
    public static void setPastPresentFutureTexts(String code, ArrayList<CardItem> cardItems, TextView description) {
        // Each branch sets indices 0, 1 and 2 and then the description; the Russian and English
        // branches are the ones whose captions depend on isReversed().
        if (code.equals("ru")) {
            // Index 0 is past, 1 is present and 2 is future, so the list needs at least three
            // items. The reversed suffix is chosen from isReversed() at the time of the call, so
            // call this after the hidden state is set. A later change of that state is not
            // reflected until this runs again.
            cardItems.get(0).setText(cardItems.get(0).isReversed()
                ? "Прошлое - Перевернутая Карта"
                : "Прошлое");
            // Worked case for index 1: when isReversed() returns true the caption is the present
            // word followed by a dash and the reversed-card suffix; when false it is the bare
            // word.
            cardItems.get(1).setText(cardItems.get(1).isReversed()
                ? "Настоящее - Перевернутая Карта"
                : "Настоящее");
            // Index 2 follows the same pattern. The list needs three items, and a two-item list
            // throws IndexOutOfBoundsException here after indices 0 and 1 have captions.
            cardItems.get(2).setText(cardItems.get(2).isReversed()
                ? "Будущее - Перевернутая Карта"
                : "Будущее");
            // The description lists the three positions one per line with single newlines, then a
            // blank line, the prose, another blank line and the reading advice; it never shows
            // orientation, so that appears on the cards alone.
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
            // English branch. Each caption appends " - Reversed Card" after its sentence when that
            // card's isReversed() is true, so a reversed past card shows the sentence about the
            // past followed by that suffix.
            cardItems.get(0).setText(cardItems.get(0).isReversed()
                ? "Energies and events that are in the past yet still affect you. - Reversed Card"
                : "Energies and events that are in the past yet still affect you.");
            // Upright and reversed versions differ only by the suffix, so any change to the shared
            // sentence must be made in both halves of the ternary.
            cardItems.get(1).setText(cardItems.get(1).isReversed()
                ? "What is going on for you right now. - Reversed Card"
                : "What is going on for you right now.");
            // Index 2, the direction things are moving in, is the last card read in this branch.
            cardItems.get(2).setText(cardItems.get(2).isReversed()
                ? "The direction that things seem to be moving in. - Reversed Card"
                : "The direction that things seem to be moving in.");
            // The English description numbers the three positions with blank lines between them,
            // then the spread sentence and the reading advice; it does not depend on orientation.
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
            // This caption ignores isReversed(), so a hidden card here looks the same as an upright
            // one.
            cardItems.get(0).setText("As energias e os eventos do passado ainda o afetam.");
            // Index 1 gets one fixed string whatever its orientation, as do indices 0 and 2 in
            // this branch.
            cardItems.get(1).setText("O que se passa agora na sua vida.");
            cardItems.get(2).setText("A direção na qual as coisas parecem estar a dirigir-se.");
            // This description holds only the spread sentence and the reading advice, with no
            // numbered list, so the positions are named on the cards alone.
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
            // Italian branch: three fixed captions with no isReversed() check, so a reversed card
            // carries no marker here.
            cardItems.get(0).setText("Energie ed eventi del passato che continuano ad influenzarti.");
            cardItems.get(1).setText("Cosa succede al momento nella tua vita.");
            cardItems.get(2).setText("La direzione in cui sembra si stiano muovendo le cose.");
            // The description of the spread, a blank line, then the reading advice; there are no
            // numbered entries.
            description.setText("La stesura Passato, Presente, Futuro, è una stesura dei tarocchi a 3 carte che ti permette di avere una panoramica sulla tua vita riguardo tre importanti fattori."
                    + "\n"
                    + "\n"
                    + "Dopo aver girato le carte, passa in rassegna ciascuna carta e interpretane il significato. Ricorda, per avere un quadro chiaro della situazione è importante cercare di creare connessioni tra tutte le carte nella stesura. Usa la tua immaginazione e funzionerà, buona fortuna.");
        } else if (code.equals("pl")) {
            // Polish branch, with three fixed captions as in the Italian branch.
            cardItems.get(0).setText("Energie i wydarzenia z przeszłości, które wciąż na ciebie wpływają.");
            cardItems.get(1).setText("Co się dzieje z Tobą obecnie.");
            cardItems.get(2).setText("Kierunek, w którym wydajesz się zmierzać.");
            // The prose about the three-card spread, a blank line, then the reading advice.
            description.setText("Przeszłość, Teraźniejszość, Przyszłość to proste 3-kartowe czytanie tarota, która pozwala uzyskać wgląd w swoje życie z trzech ważnych perspektyw."
                    + "\n"
                    + "\n"
                    + "Po odwróceniu kart przejrzyj każdą z nich i zinterpretuj jej znaczenie. Pamiętaj, że aby uzyskać jasny obraz sytuacji, ważne jest, aby spróbować zbudować połączenia między wszystkimi kartami w rozkładzie. Użyj swojej wyobraźni, a to się uda, powodzenia.");
        } else if (code.equals("de")) {
            // German branch, three fixed captions with no orientation suffix.
            cardItems.get(0).setText("Energien und Ereignisse, die in der Vergangenheit liegen, aber immer noch auf Sie einwirken.");
            cardItems.get(1).setText("Was für Sie im Moment los ist.");
            cardItems.get(2).setText("Die Richtung, in die sich die Dinge zu bewegen scheinen.");
            description.setText("Das Legesystem Vergangenheit, Gegenwart, Zukunft ist ein einfaches Tarot-Legesystem mit 3 Karten, das es Ihnen ermöglicht, einen Einblick in Ihr Leben aus drei wichtigen Blickwinkeln zu erhalten."
                    + "\n"
                    + "\n"
                    + "Nachdem Sie die Karten umgedreht haben, gehen Sie jede Karte durch und interpretieren ihre Bedeutung. Denken Sie daran, um ein klares Bild der Situation zu bekommen, ist es wichtig zu versuchen, Verbindungen zwischen allen Karten im Legesystem herzustellen. Benutzen Sie Ihre Vorstellungskraft und es wird klappen, viel Glück.");
        } else  if (code.equals("ja")) {
            // Japanese branch. It sits before the Spanish check, but each comparison is an exact
            // match, so the order of the branches does not change which one runs.
            cardItems.get(0).setText("いまだに影響している過去の出来事、エネルギー");
            cardItems.get(1).setText("現在何が起こっているか");
            cardItems.get(2).setText("物事が動いていく方向");
            description.setText("過去・現在・未来スプレッドは３枚のカードを使って、３つの視点からあなたの人生を占います。"
                    + "\n"
                    + "\n"
                    + "カードをめくった後、個々のカードをみて、それぞれの意味を解釈しましょう。状況を明確に描き出すには、スプレッドで得られた全てのカード同士のつながりを見出そうとすることが大切です。想像力を駆使すれば上手くいきますよ");
        } else if (code.equals("es")) {
            // Spanish branch, the last code checked; any code not matched by this point leaves the
            // cards and the description unchanged.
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
        // Only ru, pt and es have their own text. Every other code, en, de, it, pl and ja
        // included, lands in the final else.
        if (code.equals("ru")) {
            // Index 0 is labelled as the answer and index 1 as the card's meaning, so the list
            // needs at least two items.
            cardItems.get(0)
                    .setText("Ответ");
            cardItems.get(1)
                    .setText("Значение Карты");
            // The Russian description is one paragraph with no numbered list, since the two
            // captions already name the positions.
            description.setText(
                    "Гадание Таро \"Да-Нет\" - это эффективный способ принять решение, когда сомневаешься и надо действовать. В гадание Таро \"Да-Нет\" важно чётко и конкретно составлять вопрос поскольку в результате вы получаете однозначный ответ."
            );
        } else  if (code.equals("pt")) {
            // Portuguese branch, the same two labels at indices 0 and 1.
            cardItems.get(0)
                    .setText("Resposta");
            cardItems.get(1)
                    .setText("Significado da carta");
            // Two literals joined by +, the second starting with a space so the sentence reads
            // continuously.
            description.setText("A tiragem de decisão Sim/Não é uma leitura de 1 carta de Tarot"
                    + " que lhe permite descobrir facilmente as consequências de decisões importantes.");
        } else if (code.equals("es")) {
            // Spanish branch, the same two labels at indices 0 and 1.
            cardItems.get(0)
                    .setText("Respuesta");
            // This caption begins with a space, which is part of the text shown on the card.
            cardItems.get(1)
                    .setText(" Significado de la Carta");
            description.setText("La Tirada para la toma de decisiones Sí/No es una simple lectura del Tarot de una carta que te permite descubrir de una manera más fácil las consecuencias de las decisiones más importantes.");
        } else {
            // Worked case: code "de" fails the ru, pt and es checks and gets these English
            // captions, while a null code throws NullPointerException at the first equals before
            // reaching this point.
            cardItems.get(0)
                    .setText("Answer");
            cardItems.get(1)
                    .setText("Card Meaning");
            // A separate literal appends one trailing space to the English description.
            description.setText("The Yes/No decision making Spread is a simple 1-card Tarot reading that makes it easier for you to discover the consequences of important decisions."
                    + " ");
        }
    }
}
