package calvivan.dailymistika.ru.calvivan.spread;

import android.annotation.SuppressLint;
import android.widget.TextView;

import java.util.ArrayList;

import calvivan.dailymistika.ru.calvivan.model.CardItem;

/**
 * Stateless holder for the ten position texts of a card spread in eight languages. It writes them
 * into the caller's cards and summary view. Every text is a literal in this file; nothing is
 * loaded from resources.
 */
public class CareerSpreadTexts {

    /**
     * Lint flags setText with literal strings as untranslated. It is silenced here because each
     * branch picks its own language's text in code.
     */
    @SuppressLint("SetTextI18n")
    public static void applyLocalizedMeanings(String language, ArrayList<CardItem> cards, TextView textView) {

        // The branches are exclusive and tested in order, so the first equal code wins. A new
        // language needs its own else-if with all ten card texts and a summary. Leaving any index
        // out would keep that card's text from whatever language ran before.
        if (language.equals("ru")) {
            // Card index i takes the text numbered i + 1 in the summary below, so index 0 pairs
            // with "1." and index 9 with "10.". Cards are written before the summary. With a
            // six-item list, indexes 0 to 5 are updated, get(6) throws IndexOutOfBoundsException,
            // and the view keeps its old text.
            cards.get(0).setText("Ваша ситуация в данный момент.");
            cards.get(1).setText("Ближайшее будущее.");
            cards.get(2).setText("Совет как поступить.");
            cards.get(3).setText("То что уже произошло. ");
            cards.get(4).setText("То что произошло недавно.");
            cards.get(5).setText("События которые произойдут в ближайшие полгода.");
            cards.get(6).setText("То что важнее всего для вас.");
            cards.get(7).setText("Ваше близкое окружение.");
            cards.get(8).setText("Ваши возможные надежды и опасения.");
            cards.get(9).setText("Дальнейшие перспективы и возможные итоги.");
            // The summary repeats the ten card texts as numbered paragraphs, each followed by
            // "\n\n" so one blank line separates them. Closing paragraphs about the spread come
            // after. Nothing derives this list from the card lines above, so any edit to a card
            // text must be made here by hand as well.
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
            // setText replaces the whole view content, so nothing from an earlier language remains
            // in the summary.
            textView.setText(meanings);
        }

        else if (language.equals("en")) {
            // Same index-to-number pairing as every other branch: index 0 here is paragraph "1."
            // of the English summary. Each title is separated from its description by an em dash,
            // both on the cards and in the summary.
            cards.get(0).setText("The Present / The Self — This position represents the current situation, and what is now happening.");
            cards.get(1).setText("The Problem — This card signifies the challenge that you are facing at this time.");
            cards.get(2).setText("The Past — The past events, and also how they have shaped the current situation.");
            cards.get(3).setText("The Future — This card represents what could be a likely turn of events, given that nothing changes. ");
            cards.get(4).setText("Conscious — This card explores what you are focused on, and where your mind is.");
            cards.get(5).setText("Unconscious — The unconscious reveals what is truly driving this situation; the feelings, the beliefs and the values.");
            cards.get(6).setText("Your Influence — This card relates to how you see yourself, and how that perception can influence the current situation.");
            cards.get(7).setText("External Influence — This card represents the world around you and how it affects this situation.");
            cards.get(8).setText("Hopes and Fears — This card can represent both what you secretly desire, and what you may be trying to avoid.");
            cards.get(9).setText("Outcome — The most likely result is denoted by this card, assuming nothing changes in your course of action.");

            // The "\n\n\n" before the last paragraph leaves two blank lines there, against one
            // between the numbered items. The same spacing is used in every branch except "ru".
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
            // Written only after all ten cards succeeded, as in the "ru" branch.
            textView.setText(meanings);
        }

        else if (language.equals("pl")) {
            // Polish titles are separated from descriptions by a plain hyphen with spaces, not an
            // em dash. The summary uses the same separator, so the card text and its numbered
            // paragraph read alike.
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

            // Numbered items 1 to 10 mirror indexes 0 to 9 above. A change to one side has to be
            // copied to the other.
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
            // Portuguese texts follow the English layout: title, em dash, description.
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

            // The closing section again has one paragraph, two blank lines, then the reading
            // advice. Matching the other branches keeps the view looking the same in every
            // language.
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
            // Italian texts use an en dash as the title separator. The summary below uses the same
            // character for each numbered item.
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

            // As in every branch, the summary holds the same ten texts as the cards plus two
            // closing paragraphs.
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
            // German titles and descriptions are joined with a spaced hyphen, matching the summary
            // paragraphs below.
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

            // Items 1 to 10 mirror card indexes 0 to 9. Any wording change must be made in both
            // places.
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
            // Spanish texts use the em dash layout of the English branch.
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

            // Numbered paragraphs are joined with "\n\n", with an extra newline before the final
            // paragraph, as in the other non-Russian branches.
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
            // Japanese texts carry no closing punctuation, unlike the other languages. Each card
            // text still matches its numbered summary paragraph except for the number prefix.
            cards.get(0).setText("現在 / 自己 ー 現状、起こっていることを表します");
            cards.get(1).setText("課題 ー いま直面している課題を表します");
            cards.get(2).setText("過去 ー 過去の出来事と、それがいかに現状を作り出したか");
            cards.get(3).setText("未来 ー このまま進んだ場合に起こるであろう未来を示しています");
            cards.get(4).setText("意識 ー あなたがフォーカスしていること、あなたの心がどこにあるかを表します");
            cards.get(5).setText("無意識 ー 現状を引き起こしている真の原因。感情や信念、価値観");
            cards.get(6).setText("影響 ー あなたが自分をどう見ているか、その認識の仕方が現状にどんな影響を与えているか");
            cards.get(7).setText("外的影響 ー あなたを取り巻く世界が現状にどんな影響を与えているか");
            cards.get(8).setText("望みと恐れ ー あなたが密かに望んでいることと、避けようとしていることを表しています");
            cards.get(9).setText(" 結果 ー このまま進んだ場合に起こるであろう結果");

            // The last branch in the chain. Any code that reaches past here falls through with no
            // change to the cards or the view.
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
            // Last write of the method. After it the view shows the Japanese summary and cards 0
            // to 9 hold the Japanese texts.
            textView.setText(meanings);
        }
    }
}
