/*
 * Builds the localized lists of divination items that the screens receive. getDecks returns one
 * entry per deck type and getSpreads one entry per layout, each as a DeviationItem built from a
 * title, a description and a drawable id, and some spreads take an extra true argument. Both
 * methods ask CardTranslator.currentLanguageCode for the active code and walk an else-if chain of
 * exact string comparisons. Only the first branch that matches fills a fresh ArrayList. Nothing is
 * shared between calls: each call re-reads the language, so the result reflects the language at
 * call time. Unknown codes are handled differently: getDecks returns an empty list, while
 * getSpreads falls through to a German set.
 */
package calvivan.dailymistika.ru.calvivan.spread;

import android.content.Context;

import calvivan.dailymistika.ru.calvivan.CardTranslator;
import calvivan.dailymistika.ru.calvivan.DeviationItem;
import calvivan.dailymistika.ru.calvivan.R;

import java.util.ArrayList;

/**
 * Both methods are static and the class holds no fields, so callers need no instance and no call
 * order matters.
 */
public class TarotCatalog {
    /**
     * Returns the deck entries for the current language, with exactly one branch contributing.
     * Russian gets seven, English and Portuguese three each, and it, de, pl, ja and es one each.
     * Any other code, for example "fr", matches none of the eight branches, so the method returns
     * an empty list and callers must handle zero items.
     */
    public static ArrayList<DeviationItem> getDecks(Context context) {
        // A new list is allocated on every call, so the caller may reorder it or add to it without
        // affecting later calls.
        ArrayList<DeviationItem> mList = new ArrayList<>();
        // String.equals is exact and case-sensitive, so "RU" or "ru-RU" would not select this
        // branch. Because equals is called on the returned code, that code must be non-null, or a
        // NullPointerException is thrown before any branch is chosen.
        if (CardTranslator.currentLanguageCode(context).equals("ru")) {
            // Descriptions are inline literals rather than string resources, so changing a deck's
            // text means editing it in each language branch of this method.
            mList.add(new DeviationItem("Карты Таро", "Колода из 78 карт, появившаяся предположительно в Средневековье," +
                    " в наши дни используется для гадания.",R.drawable.tarot_main));
            mList.add(new DeviationItem("Карты Ленорман", "Первая малая колода Ленорман появилась 1846 году, уже после смерти французской предсказательницы.",R.drawable.lenormand_main));
            mList.add(new DeviationItem("Игральные Карты", "Первые игральные карты появились в Восточной Азии(XII век). Малая колода состоит из 36 карт.",R.drawable.playing_main));
            // Runes, mahjong, dominoes and the oracle deck appear in getDecks only in this Russian
            // branch, yet getSpreads also offers rune spreads in the English list and in its
            // German fallback.
            mList.add(new DeviationItem("Руны", "Письменность древних скандинавов. Руны высекались или вырезались на камне, металле, дереве и кости.",R.drawable.runes));
            mList.add(new DeviationItem("Маджонг", "Маджонг изначально зародилось как азартная Китайская игра, позже его стали использовать для гадания.",R.drawable.madjong));
            mList.add(new DeviationItem("Домино", "Домино обязано своим появлением Индии и Китаю. В XVIII веке игра была привезена в Италию и видоизменена.",R.drawable.dominoes));
            // The drawable ids used for the decks (tarot_main, lenormand_main, playing_main,
            // runes, madjong, dominoes, oracle) are the same ids getSpreads attaches to the
            // spreads of each deck.
            mList.add(new DeviationItem("Цыганский Оракул", "представляют колоду из 36-ти карт, в которой смысл каждой кары передан в виде сюжета или  рисунка.",R.drawable.oracle));
        } else if (CardTranslator.currentLanguageCode(context).equals("en")) {
            // English gets only the three card decks, in the same order as the first three Russian
            // entries: tarot, then Lenormand, then playing cards.
            mList.add(new DeviationItem("Tarot Cards", "The tarot is a pack of 78 playing cards. In the late 18th century, tarot began to be used for divination and card reading.", R.drawable.tarot_main));
            mList.add(new DeviationItem("Lenormand Cards", "The 36 cards Lenormand deck was named after the famous French fortune-teller Marie Lenormand after her death.", R.drawable.lenormand_main));
            mList.add(new DeviationItem("Playing Cards", "Playing cards may have been invented in China around the 9th century and began to appear in Europe in the late 1300s.", R.drawable.playing_main));
        } else if (CardTranslator.currentLanguageCode(context).equals("pt")) {
            // Portuguese mirrors the English branch: the same three decks in the same order with
            // the same drawables.
            mList.add(new DeviationItem(" Cartas de Tarot", "Um baralho de cartas de Tarot inclui 78 cartas. No final do século XVIII, o Tarô começou a ser usado para adivinhação e leitura de cartas.", R.drawable.tarot_main));
            mList.add(new DeviationItem("Cartas Lenormand", "As 36 cartas do baralho Lenormand recebeu o seu nome em homenagem à famosa cartomante francesa Marie Lenormand após a sua morte.", R.drawable.lenormand_main));
            mList.add(new DeviationItem("Cartas de jogar", "As cartas de jogar foram inventadas na China por volta do século IX e começaram a aparecer na Europa no final de 1300.", R.drawable.playing_main));
        } else if (CardTranslator.currentLanguageCode(context).equals("it")) {
            // The it, de, pl, ja and es branches each add a single tarot entry, so a deck list in
            // any of these languages has size one.
            mList.add(new DeviationItem("Tarocchi", "Il tarocco è un mazzo di 78 carte da gioco. Alla fine del XVIII secolo, i tarocchi iniziarono ad essere utilizzati per la divinazione e la lettura delle carte.", R.drawable.tarot_main));
        } else if (CardTranslator.currentLanguageCode(context).equals("de")) {
            // de has its own branch here, but getSpreads has no de test and serves German only
            // through its final else.
            mList.add(new DeviationItem("Tarot-Karten", "Tarot-Karten: Das Tarot ist ein Spiel mit 78 Spielkarten. Im späten 18. Jahrhundert begann man, das Tarot zum Wahrsagen und Kartenlegen zu verwenden. ", R.drawable.tarot_main));
        } else if (CardTranslator.currentLanguageCode(context).equals("pl")) {
            mList.add(new DeviationItem("Karty tarota", "Karty tarota: Tarot to zestaw 78 kart do gry. Pod koniec XVIII wieku tarot zaczął być używany do wróżenia i czytania.", R.drawable.tarot_main));
        } else if (CardTranslator.currentLanguageCode(context).equals("ja")) {
            mList.add(new DeviationItem("タロットカード", "タロットカード：タロットカードは78枚のカードで構成されています。18世紀後半に、占いのために使われ始めました。", R.drawable.tarot_main));
        } else if (CardTranslator.currentLanguageCode(context).equals("es")) {
            mList.add(new DeviationItem("Cartas del Tarot", "El tarot es un paquete de 78 cartas. A fines del siglo XVIII, el tarot comenzó a usarse para la adivinación y la lectura de cartas.", R.drawable.tarot_main));
        }
        // Returned empty when the code matched none of the eight tests above.
        return mList;
    }


    /**
     * Returns the spread entries for the current language in display order. Branch sizes are ru
     * 32, en 18, pt 15, es 9, ja 8, it 8 and pl 8. Every other code lands in the German else
     * branch and gets 10, so unlike getDecks this method never returns an empty list.
     */
    public static ArrayList<DeviationItem> getSpreads(Context context) {

        // A fresh list on each call, as in getDecks; its insertion order is the only ordering the
        // caller receives.
        ArrayList<DeviationItem> mList = new ArrayList<>();
        // The language code is fetched again for each else-if test rather than stored once, so up
        // to seven lookups run before the fallback branch is reached.
        if (CardTranslator.currentLanguageCode(context).equals("ru")) {
            // Some titles come from string resources through context.getString and others are
            // fixed literals. Android resolves a resource title for the context's configuration,
            // not for the branch chosen here, so the title's language follows the resource set
            // while the description's language follows this branch.
            mList.add(new DeviationItem(context.getString(R.string.tarot_time), "Карты покажут прошлое, настоящее и будущее вопроса.", R.drawable.tarot_main));
            mList.add(new DeviationItem("Таро \"Гадание Да Нет\"", "Гадание Да Нет поможет в принятии решения, прояснении ситуации.",
                    R.drawable.tarot_main));
            // Entries built with the four-argument constructor pass true last. In this Russian
            // list six of the 32 spreads do so: star love, work, Celtic cross, Lenormand cross,
            // the oracle lovers' pyramid and the rune relationship spread.
            mList.add(new DeviationItem(context.getString(R.string.tarot_star_love), "Прогноз развития отношений, тайные мысли партнера.",
                    R.drawable.tarot_main, true));
            mList.add(new DeviationItem("Таро \"Полная Чаша\"", "Если у вас возникают денежные проблемы, то этот расклад покажет их причину и даст совет",
                    R.drawable.tarot_main));
            mList.add(new DeviationItem("Таро \"Колесница\"", "Гадание \"Колесница\" подходит  для любых сфер, но чаще его выбирают для ответов на вопросы карьерного роста.",
                    R.drawable.tarot_main));
            mList.add(new DeviationItem("Таро \"Расклад на работу\"", "Подходит если вас интересует вопрос связанный с ситуацией на работе.",
                    R.drawable.tarot_main, true));
            mList.add(new DeviationItem("Таро \"Расклад на неделю\"", "Данное простое гадание на картах таро расскажет о предстоящих событиях интересующей вас недели.",
                    R.drawable.tarot_main));
            mList.add(new DeviationItem("Таро \"Подкова\"", "Расклад подходит для расчета рисков и выгоды задуманного дела или предприятия.",
                    R.drawable.tarot_main));
            // Celtic cross is flagged true here, but the English list adds it with the
            // three-argument form, so the set of flagged entries is chosen per language rather
            // than per spread.
            mList.add(new DeviationItem("Таро \"Кельтский крест\"", "Универсальное гадание которое подходит для ответа на любой вопрос в любой сфере.",
                    R.drawable.tarot_main, true));
            // The last of the ten tarot entries, at index 9; the Lenormand block that follows
            // begins at index 10.
            mList.add(new DeviationItem("Общий Расклад", "Раскладывайте карты как вам удобно.",
                    R.drawable.tarot_main));
            //Lenormand
            mList.add(new DeviationItem("Ленорман \"Одна Карта\"", "Однокарточный расклад Ленорман, каждая рубрика которого дает определенный совет для вас.",
                    R.drawable.lenormand_main));
            mList.add(new DeviationItem("Ленорман \"Две Карты\"", "Толкование карты Ленорман в сочетании с другими картами в раскладе при гадании на ситуацию.",
                    R.drawable.lenormand_main));
            mList.add(new DeviationItem("Ленорман \"Расклад Крест\"", "Простой расклад, применяемый для прояснения отдельных сторон жизни человека.",
                    R.drawable.lenormand_main, true));
            mList.add(new DeviationItem("Ленорман \"Четыре карты\"", "Один из самых простых раскладов. Чаще всего его используют, чтобы прояснить интересующий вопрос.",
                    R.drawable.lenormand_main));
            mList.add(new DeviationItem("Ленорман \"Гармония любви\"", "Поможет вам узнать больше о ваших отношениях со своим партнером.",
                    R.drawable.lenormand_main));
            // Playing-card spreads start at index 15, after ten tarot and five Lenormand entries.
            mList.add(new DeviationItem("Игральные Карты \"Расклад на месяц\"", "Подходит для того чтобы узнать о событиях предстоящего месяца.",
                    R.drawable.playing_main));
            mList.add(new DeviationItem("Игральные Карты \"Расклад на работу\"", "Подходит для выяснения вопросов насчёт работы и повышения.",
                    R.drawable.playing_main));
            // The \n escape puts a hard line break inside the description string itself, so the
            // break appears wherever the text is shown.
            mList.add(new DeviationItem("Игральные Карты \"Лицом к лицу\"", "Используется когда нужно найти \nподход к партнёру.",
                    R.drawable.playing_main));
            // The five oracle entries occupy indices 18 through 22 of the Russian list.
            mList.add(new DeviationItem("Цыганский Оракул \"Карта Дня\"", "Подходит для определения общей характеристики дня в сферах работы, отношений, здоровья и другое.",
                    R.drawable.oracle));
            mList.add(new DeviationItem("Цыганский Оракул \"Расклад Дня\"", "Подходит для выяснения общих тенденций и характеристики дня.",
                    R.drawable.oracle));
            mList.add(new DeviationItem("Цыганский Оракул \"Работа\"", "Подходит для прояснения ситуации на работе а так же в случае если подумываете о смене места работы.",
                    R.drawable.oracle));
            mList.add(new DeviationItem("Оракул \"Пирамида влюблённых\"", "Подходит для осознания вашей роли и роли вашего партнёра в отношениях и возможного развития отношений.",
                    R.drawable.oracle, true));
            mList.add(new DeviationItem("Оракул \"Жизненный поворот\"", "Гадание поможет трезво оценить и подготовится к важным переменам в вашей жизни.",
                    R.drawable.oracle));
            // The three rune spreads follow at indices 23 to 25; only the relationship one passes
            // true.
            mList.add(new DeviationItem("Руны \"Судьба\"", "Подходит для предсказания будущего \nпо интересующему вас вопросу.", R.drawable.runes));
            mList.add(new DeviationItem("Руны \"Прояснение отношений\"", "подходит когда нужно разобраться в запутанных Любовных отношениях.", R.drawable.runes, true));
            mList.add(new DeviationItem("Руны \"Карьера\"", "Простой расклад для прояснения ситуации на работе и раскрытия потенциала.", R.drawable.runes));
            // The three domino spreads take indices 26 to 28.
            mList.add(new DeviationItem("Домино \"Перспективы отношений\"", "Расклад покажет перспективу отношений с любимым на ближайшее и далёкое будущее.",
                    R.drawable.dominoes));
            mList.add(new DeviationItem("Домино \"Расклад на неделю\"", "Расклад поможет вам спланировать вашу неделю с учётом рекомендаций и тенденций на каждый из дней.",
                    R.drawable.dominoes));
            mList.add(new DeviationItem("Домино \"На события будущего\"", "Гадание поможет прояснить общий фон предстоящих событий и предупредит о возможных преградах и опасностях.",
                    R.drawable.dominoes));
            // The last block, at indices 29 to 31, uses the madjong drawable for both Book of
            // Changes spreads and the mahjong spread.
            mList.add(new DeviationItem("Книга Перемен \"Желание\"", "Подскажет на сколько вероятно исполнение вашего желания.",
                    R.drawable.madjong));
            mList.add(new DeviationItem("Гадание \"Книга Перемен\"", "Универсальное гадание которое подходит для ответа на любой интересующий вопрос.",
                    R.drawable.madjong));
            // Final Russian entry, index 31, bringing the branch to its 32 items.
            mList.add(new DeviationItem("Гадание \"Маджонг\"", "Прошлое, настоящее и будущее на костях Маджонг.", R.drawable.madjong));
        } else if (CardTranslator.currentLanguageCode(context).equals("en")) {
            //Tarot
            mList.add(new DeviationItem("Tarot \"Birth Cards\"", "Tarot birth cards can offer a glimpse into your life’s purpose and journey.", R.drawable.tarot_main));
            // In English the tarot_time entry sits at index 1, after the birth-cards item, whereas
            // every other branch puts it at index 0. So a position that points at a given spread
            // in one language can point at a different spread in English.
            mList.add(new DeviationItem(context.getString(R.string.tarot_time), "This spread will give you an insight on your life from three valuable perspectives.", R.drawable.tarot_main));
            mList.add(new DeviationItem("Tarot \"Yes/No\"", "Use this spread whenever you want to clear up doubts and uncertainties.", R.drawable.tarot_main));
            // English passes true for four spreads: star love, money cup, career and the Lenormand
            // cross.
            mList.add(new DeviationItem(context.getString(R.string.tarot_star_love), "The spread is useful when further insight and clarification on relationship is needed.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem("Tarot \"Money Golden Cup\"", "Money Golden Cup spread can be used whenever financial situation clarification is needed.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem("Tarot \"The Chariot Spread\"", "The Chariot spread is good whenever you need an advice oh how to achieve a particular goal in your life.", R.drawable.tarot_main));
            // The career spread is flagged in every branch that lists it; here it is the third
            // English tarot entry to pass true.
            mList.add(new DeviationItem("Tarot \"Career Spread\"", "This spread allows you to explore your current career situation.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem("Tarot \"Weekly Spread\"", "This 7 Days spread is used to get an insight for the upcoming week.", R.drawable.tarot_main));
            mList.add(new DeviationItem("Tarot \"Horseshoe\"", "The Horseshoe ultimate Spread can be used to get an insight on almost any situation.", R.drawable.tarot_main));
            // The last English tarot entry is at index 9, so Lenormand starts at index 10, as in
            // Russian.
            mList.add(new DeviationItem("Tarot \"Celtic Cross\"", "Spread gives you the ability to cover several aspects of a situation in depth.", R.drawable.tarot_main));
            //Lenormand
            mList.add(new DeviationItem("Lenormand \"Card of The Day\"", "Use this One card forecast spread to get an idea on how the upcoming day will look like.", R.drawable.lenormand_main));
            // This English Lenormand block has four entries with no two-card spread, so indices
            // after this point no longer line up with the Russian list.
            mList.add(new DeviationItem("Lenormand \"Cross Spread\"", "This famous Cross spread is good for getting advice and clearing up points of confusion.", R.drawable.lenormand_main, true));
            mList.add(new DeviationItem("Lenormand \"Four Cards\"", "This ultimate spread will help you to get an insight into a situation and pick the best course of action.", R.drawable.lenormand_main));
            mList.add(new DeviationItem("Lenormand \"Love Harmony\"", "Love Harmony spread is useful whenever you need advice on how to achieve harmony in your relationship.", R.drawable.lenormand_main));
            //Playing
            mList.add(new DeviationItem("Playing Cards \"Monthly Spread\"", "Use this spread when you need advice for an upcoming month.", R.drawable.playing_main));
            // Playing cards get only two English entries, at indices 14 and 15.
            mList.add(new DeviationItem("Playing Cards \"8 Cards Spread\"", "The Eight Card ultimate spread will help you to get deep understanding of aspects related to your current situation.", R.drawable.playing_main));
            //Runes
            mList.add(new DeviationItem("Runes \"Destiny\"", "Suitable for predicting the future \non a question that interests you.", R.drawable.runes));
            mList.add(new DeviationItem("Runes \"Relationship\"", "suitable when you need to understand the intricate love relationship.", R.drawable.runes));
        } else if (CardTranslator.currentLanguageCode(context).equals("ja")) {
            // Every ja title comes from a string resource, and only the descriptions are fixed in
            // Japanese; the pl branch below does the same.
            mList.add(new DeviationItem(context.getString(R.string.tarot_time), "このスプレッドでは、３つの重要な視点からあなたの人生に洞察を与えてくれます。", R.drawable.tarot_main));
            mList.add(new DeviationItem(context.getString(R.string.tarot_star_love), "恋愛関係においての洞察や解決策を得たい時に有効なスプレッドです。", R.drawable.tarot_main, true));
            // tarot_money_cup, tarot_cheriot, tarot_work, tarot_weekly, horseshoe and celtic_cross
            // are looked up only in the ja and pl branches; the other branches write those titles
            // as literals.
            mList.add(new DeviationItem(context.getString(R.string.tarot_money_cup), "金の盃スプレッドは、金銭状況にまつわる疑念を晴らしたい時におすすめのスプレッドです。", R.drawable.tarot_main));
            mList.add(new DeviationItem(context.getString(R.string.tarot_cheriot), "戦車スプレッドは、あなたの人生において特定の目標を達成するため、助言を得たい時に最適です。", R.drawable.tarot_main));
            mList.add(new DeviationItem(context.getString(R.string.tarot_work), "このスプレッドはあなたの現在の仕事運をみるのに役立ちます。", R.drawable.tarot_main, true));
            mList.add(new DeviationItem(context.getString(R.string.tarot_weekly), "この７デイズ・スプレッドは、占った日からの一週間について洞察を得るのに使えます。", R.drawable.tarot_main));
            mList.add(new DeviationItem(context.getString(R.string.horseshoe), "ホース・シュー・スプレッドは、どんな状況についても洞察を与えてくれるスプレッドです。", R.drawable.tarot_main));
            mList.add(new DeviationItem(context.getString(R.string.celtic_cross), "このスプレッドでは、ある状況を多数の面からしっかりと分析することができます。", R.drawable.tarot_main));
        } else if (CardTranslator.currentLanguageCode(context).equals("pt")) {
            // Portuguese has nine tarot entries (indices 0 to 8), then four Lenormand and two
            // playing-card entries, giving 15.
            mList.add(new DeviationItem(context.getString(R.string.tarot_time), "Esta tiragem oferece-lhe informações sobre três perspetivas relevantes da sua vida.", R.drawable.tarot_main));
            mList.add(new DeviationItem("Tarot \"Sim/Não\"", "Utilize esta tiragem sempre que pretender esclarecer dúvidas e incertezas.", R.drawable.tarot_main));
            mList.add(new DeviationItem(context.getString(R.string.tarot_star_love), "A tiragem é útil quando são necessárias mais informações e esclarecimentos sobre uma relação.", R.drawable.tarot_main, true));
            // As in English, both money cup and career pass true in Portuguese, together with star
            // love and the Lenormand cross.
            mList.add(new DeviationItem("Tarot \"Copo Dourado de Dinheiro\"", "A tiragem Copo Dourado de Dinheiro pode ser usada sempre que precisar de esclarecimento sobre a sua situação financeira.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem("\"Tiragem A Carruagem\" de Tarot", "A tiragem Carruagem é boa sempre que precisa de um conselho sobre como alcançar um objetivo particular na sua vida.", R.drawable.tarot_main));
            mList.add(new DeviationItem("\"Tiragem Carreira\" de Tarot", "Esta tiragem permite-lhe explorar a sua situação de carreira atual.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem("\"Tiragem Semanal\" de Tarot", "Esta tiragem de 7 dias é usada para obter informações sobre a semana seguinte.", R.drawable.tarot_main));
            mList.add(new DeviationItem("\"Ferradura\" de Tarot", "A Tiragem definitiva Ferradura pode ser usada para obter informações sobre praticamente todos os tipos de situação. ", R.drawable.tarot_main));
            mList.add(new DeviationItem("\"Cruz Céltica\" de Tarot", "A tiragem permite-lhe abranger a fundo vários aspetos de uma situação.", R.drawable.tarot_main));
            // Besides ru and en, this is the only branch with Lenormand and playing-card spreads,
            // and it has no rune entries.
            mList.add(new DeviationItem("\"Carta do Dia\" Lenormand", "Utilize esta tiragem de cartas para prever como será o dia seguinte. ", R.drawable.lenormand_main));
            mList.add(new DeviationItem("\"Tiragem de Cruz\" Lenormand", "Esta famosa tiragem Cruz é boa para obter aconselhamento e esclarecimento de pontos de confusão.", R.drawable.lenormand_main, true));
            mList.add(new DeviationItem("\"Quatro Cartas\" Lenormand", "Esta tiragem definitiva irá ajudá-lo a obter informações sobre uma situação e escolher o melhor curso de ação.", R.drawable.lenormand_main));
            mList.add(new DeviationItem("\"Harmonia do Amor\" Lenormand", "A tiragem Harmonia do Amor é útil quando precisa de aconselhamento sobre como alcançar harmonia na sua relação.", R.drawable.lenormand_main));
            mList.add(new DeviationItem("\"Tiragem Mensal\" de cartas de jogar", "Utilize esta tiragem quando precisar de conselhos para o mês seguinte.", R.drawable.playing_main));
            // Last Portuguese entry, at index 14.
            mList.add(new DeviationItem("\"Tiragem de 8 Cartas\" de cartas de jogar", "A tiragem Oito Cartas irá ajudá-lo a perceber profundamente os aspetos relacionados com a sua situação atual.", R.drawable.playing_main));
        } else if (CardTranslator.currentLanguageCode(context).equals("es")) {
            // Spanish has tarot spreads only: nine entries, three of which pass true (star love,
            // money cup, career).
            mList.add(new DeviationItem(context.getString(R.string.tarot_time), "Esta tirada te da una comprensión de tu vida desde tres valiosas perspectivas.", R.drawable.tarot_main));
            mList.add(new DeviationItem("Tarot \"Sí/No\"", "Utiliza esta tirada cada vez que desees aclarar dudas e incertidumbres.", R.drawable.tarot_main));
            mList.add(new DeviationItem(context.getString(R.string.tarot_star_love), "La tirada es útil cuando se necesita más comprensión y claridad en la relación.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem("Tarot \"Dinero, Oro y Copa\"", "La tirada Money Golden Cup se puede utilizar cada vez que sea necesario aclarar tu situación financiera.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem("Tarot “Tirada El Carro\"", "La tirada El Carro se recomienda cada vez que necesitas un consejo o saber cómo lograr un objetivo en particular en tu vida.", R.drawable.tarot_main));
            mList.add(new DeviationItem("Tarot \"Tirada sobre las Carreras Profesionales\"", "Esta tirada te permite explorar más tu situación actual con tu carrera.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem("Tarot \"Adivinación semanal\"", "Esta tirada de 7 Días se utiliza para obtener información sobre la siguiente semana.", R.drawable.tarot_main));
            mList.add(new DeviationItem("Tarot \"Herradura\"", "La última Tirada de la Herradura se puede utilizar en casi todas las situaciones.", R.drawable.tarot_main));
            // Last Spanish entry, at index 8.
            mList.add(new DeviationItem("Tarot \"Cruz Celta\"", "La tirada te da la habilidad de conocer varios aspectos de una situación a profundidad.", R.drawable.tarot_main));
        } else if (CardTranslator.currentLanguageCode(context).equals("it")) {
            // Italian has eight tarot spreads and no yes/no entry, so from index 1 its positions
            // shift by one relative to Spanish and Portuguese.
            mList.add(new DeviationItem(context.getString(R.string.tarot_time), "Questa stesura ti mostrerà una panoramica della tua vita da tre prospettive preziose.", R.drawable.tarot_main));
            mList.add(new DeviationItem(context.getString(R.string.tarot_star_love), "La stesura è utile per una comprensione ulteriore e una chiarificazione della relazione.", R.drawable.tarot_main, true));
            // Star love, money cup and career are the three Italian entries that pass true.
            mList.add(new DeviationItem("Tarocchi \"Coppa d’oro dei Soldi\"", "La stesura Coppa d’oro dei Soldi può essere usata quando si ha bisogno di una chiarificazione sulla situazione finanziaria.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem("Tarocchi \"La Stesura del Carro\"", "La stesura del Carro è ottima ogni volta che hai bisogno di consigli riguardo il raggiungimento di un obiettivo nella tua vita.", R.drawable.tarot_main));
            mList.add(new DeviationItem("Tarocchi \"Stesura della Carriera\"", "Questa stesura ti permette di esplorare la tua attuale situazione lavorativa.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem("Tarocchi \"Stesura della Settimana\"", "Questa stesura da 7 Giorni è usata per ricevere una panoramica sulla settimana a venire.", R.drawable.tarot_main));
            mList.add(new DeviationItem("Tarocchi \"Ferro di cavallo\"", "La Stesura a Ferro di Cavallo è un’ottima stesura che può essere usata per ottenere una panoramica su quasi tutte le situazioni.", R.drawable.tarot_main));
            // Last Italian entry, at index 7.
            mList.add(new DeviationItem("Tarocchi \"Croce Celtica\"", "Questa stesura ti dà la possibilità di scoprire diversi aspetti di una situazione nel dettaglio.", R.drawable.tarot_main));
        } else if (CardTranslator.currentLanguageCode(context).equals("pl")) {
            // Polish lists the same eight resource-titled spreads in the same order as ja, but
            // flags three (star love, money cup, work) where ja flags two.
            mList.add(new DeviationItem(context.getString(R.string.tarot_time), "To czytanie da ci wgląd w swoje życie z trzech cennych perspektyw.", R.drawable.tarot_main));
            mList.add(new DeviationItem(context.getString(R.string.tarot_star_love), "Czytanie to jest przydatne, gdy potrzebny jest głębszy wgląd i wyjaśnienie kwestii związkowych.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem(context.getString(R.string.tarot_money_cup), "Czytanie Pieniężne może być używany zawsze, gdy potrzebne jest wyjaśnienie sytuacji finansowej.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem(context.getString(R.string.tarot_cheriot), "Tarot Rydwan jest odpowiedni, gdy potrzebujesz porady, jak osiągnąć konkretny cel w swoim życiu.", R.drawable.tarot_main));
            mList.add(new DeviationItem(context.getString(R.string.tarot_work), "To czytanie pozwala ci zbadać Twoją obecną sytuację zawodową.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem(context.getString(R.string.tarot_weekly), "To 7-dniowe czytanie służy do uzyskania wglądu w nadchodzący tydzień.", R.drawable.tarot_main));
            mList.add(new DeviationItem(context.getString(R.string.horseshoe), "Ostatecznie czytania Podkowy, może być użyte do uzyskania wglądu w prawie każdą sytuację.", R.drawable.tarot_main));
            // Last Polish entry, at index 7.
            mList.add(new DeviationItem(context.getString(R.string.celtic_cross), "Czytanie daje możliwość dogłębnego omówienia kilku aspektów sytuacji.", R.drawable.tarot_main));
        } else {
            // Fallback for every code not tested above, including de and any unrecognised code
            // such as "fr", which therefore gets German descriptions. It adds seven tarot and
            // three rune spreads.
            mList.add(new DeviationItem(context.getString(R.string.tarot_time), "Diese Legung gibt Ihnen einen Einblick in Ihr Leben aus drei wertvollen Perspektiven.", R.drawable.tarot_main));
            // Star love and the career entry below pass true, matching the flags used for these
            // spreads in most other branches.
            mList.add(new DeviationItem(context.getString(R.string.tarot_star_love), "Die Streuung ist nützlich, wenn weitere Einsicht und Klärung der Beziehung erforderlich ist.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem("Tarot \"Der Streitwagen-Weissagung\"", "Das Legesystem Chariot ist immer dann gut, wenn Sie einen Rat brauchen, wie Sie ein bestimmtes Ziel in Ihrem Leben erreichen können.", R.drawable.tarot_main));
            mList.add(new DeviationItem("Tarot \"Karriere-Spread\"", "Diese Leiste ermöglicht es Ihnen, Ihre aktuelle berufliche Situation zu erkunden.", R.drawable.tarot_main, true));
            mList.add(new DeviationItem("Tarot \"Wöchentlicher Weissagung\"", "Dieser 7-Tage-Spread wird verwendet, um einen Einblick für die kommende Woche zu erhalten.", R.drawable.tarot_main));
            mList.add(new DeviationItem("Tarot \"Hufeisen\"", "Der Horseshoe Ultimate Spread kann verwendet werden, um einen Einblick in fast jede Situation zu bekommen. ", R.drawable.tarot_main));
            // Last German tarot entry, index 6; the runes follow at indices 7 to 9.
            mList.add(new DeviationItem("Tarot \"Keltisches Kreuz\"", "Spread gibt Ihnen die Möglichkeit, mehrere Aspekte einer Situation eingehend zu behandeln.", R.drawable.tarot_main));
            //Runes
            mList.add(new DeviationItem("Runen \"Schicksal\"", "Sie eignet sich für die Vorhersage der Zukunft zum Thema, das Sie interessiert.", R.drawable.runes));
            // Both German relationship and career rune entries pass true, while Russian flags only
            // the relationship rune spread and leaves career unflagged.
            mList.add(new DeviationItem("Runen \"Klarstellung des Beziehungsstatus\"", "Sie eignet sich für die Aufklärung einer verworrenen Situation in der Beziehung.", R.drawable.runes, true));
            mList.add(new DeviationItem("Runen \"Karriere\"", "Das einfache Kartenlegen zur Klärung der Situation am Arbeitsplatz und zu Ihrer Potentialoffenbarung", R.drawable.runes, true));
        }
        // Contains at least the ten fallback entries when no named branch matched, so callers
        // always get a non-empty list from this method.
        return mList;
    }
}
