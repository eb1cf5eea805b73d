-- The content database that database/FortuneDatabase reads: scripts/android-resources.sh builds
-- assets/databases/calvivan_24.db (version 1) from this file with sqlite3. Every table is keyed by
-- the names its readers pass: the enums' texts in divination/, and their translations through the
-- CardTranslator maps. Each text names its card and the column's subject, so a result shows which
-- row and column answered. The name tables keep the enums' order, and the tables are filled in
-- that order: the string getters keep the last LIKE match, so a name that another name contains
-- ("Isa" in "Thurisaz", "Cesarz" in "Cesarzowa") comes after it. The list getters keep the first
-- match, so the deck browser shows "Cesarzowa" for "Cesarz" (pl) and "The Crossroads" for "The
-- Cross" (en).
PRAGMA user_version = 1;
BEGIN;

-- Tarot, in TarotCard order, with tarotRuToEn and the tarotEnTo* maps.
CREATE TEMP TABLE tarot(ru, en, de, pt, es, it, ja, pl);
INSERT INTO tarot VALUES
('Шут','The Fool','Der Narr','O Louco','El Loco','Matto','愚者','Głupiec'),
('Маг','The Magician','Der Magier','O Mago','El Mago','Mago','魔術師','Mag'),
('Жрица','The High Priestess','Die Hohepriesterin','A Sacerdotisa','La Sacerdotisa','Papessa','女教皇（女司祭）','Kapłanka'),
('Императрица','The Empress','Die Kaiserin','A Imperatriz','La Emperatriz','Imperatrice','女帝','Cesarzowa'),
('Император','The Emperor','Der Kaiser','O Imperador','El Emperador','Imperatore','皇帝','Cesarz'),
('Жрец','The Hierophant','Der Hohepriester','O Papa','El Papa (Hierofante)','Papa','法王（司祭・教皇）','Arcykapłan'),
('Влюбленные','The Lovers','Die Liebenden','Os Enamorados','Los Enamorados','Amanti','恋人たち','Kochankowie'),
('Колесница','The Chariot','Der Wagen','O Carro','El Carro','Carro','戦車','Rydwan'),
('Справедливость','Justice','Gerechtigkeit','A Justiça','La Justicia','Giustizia','正義','Sprawiedliwość'),
('Отшельник','The Hermit','Der Eremit','O Eremita','El Ermitaño','Eremita','隠者','Eremita'),
('Колесо Фортуны','The Wheel of Fortune','Das Schicksalsrad','Roda da Fortuna','La Rueda de la Fortuna','Ruota della Fortuna','運命の輪','Koło fortuny'),
('Сила','Strength','Kraft','A Força','La Fuerza','Forza','力','Moc'),
('Повешенный','The Hanged Man','Der Gehängte Mann','O Enforcado','El Colgado','Appeso','吊るされた男','Wisielec'),
('Смерть','Death','Der Tod','A Morte','La Muerte','Morte','死神','Śmierć'),
('Умеренность','Temperance','Die Mäßigkeit','A Temperança','La Templanza','Temperanza','節制','Umiarkowanie'),
('Дьявол','The Devil','Der Teufel','O Diabo','El Diablo','Diavolo','悪魔','Diabeł'),
('Башня','The Tower','Der Turm','A Torre','La Torre','Torre','塔','Wieża'),
('Звезда','The Star','Der Stern','A Estrela','La Estrella','Stelle','星','Gwiazda'),
('Луна','The Moon','Der Mond','A Lua','La Luna','Luna','月','Księżyc'),
('Солнце','The Sun','Die Sonne','O Sol','El Sol','Sole','太陽','Słońce'),
('Суд','Judgement','Das Gericht','O Julgamento','El Juicio','Giudizio','審判','Sąd ostateczny'),
('Мир','The World','Die Welt','O Mundo (Universo)','El Mundo','Mondo','世界','Świat'),
('Туз Жезлов','Ace of Wands','Das Ass der Stäbe','Ás de Paus','As de Bastos','Asso di Bastoni','ワンドのエース1','As Buław'),
('Двойка Жезлов','Two of Wands','Zwei Stäbe','Dois de Paus','Dos de Bastos','Due di Bastoni','ワンドの2','Dwójka Buław'),
('Тройка Жезлов','Three of Wands','Drei Stäbe','Três de Paus','Tres de Bastos','Tre di Bastoni','ワンドの3','Trójka Buław'),
('Четверка Жезлов','Four of Wands','Vier Stäbe','Quatro de Paus','Cuatro de Bastos','Quattro di Bastoni','ワンドの4','Czwórka Buław'),
('Пятерка Жезлов','Five of Wands','Fünf Stäbe','Cinco de Paus','Cinco de Bastos','Cinque di Bastoni','ワンドの5','Piątka Buław'),
('Шестерка Жезлов','Six of Wands','Sechs Stäbe','Seis de Paus','Seis de Bastos','Sei di Bastoni','ワンドの6','Szóstka Buław'),
('Семерка Жезлов','Seven of Wands','Sieben Stäbe','Sete de Paus','Siete de Bastos','Sette di Bastoni','ワンドの7','Siódemka Buław'),
('Восьмерка Жезлов','Eight of Wands','Acht Stäbe','Oito de Paus','Ocho de Bastos','Otto di Bastoni','ワンドの8','Ósemka Buław'),
('Девятка Жезлов','Nine of Wands','Neun Stäbe','Nove de Paus','Nueve de Bastos','Nove di Bastoni','ワンドの9','Dziewiątka Buław'),
('Десятка Жезлов','Ten of Wands','Zehn Stäbe','Dez de Paus','Diez de Bastos','Dieci di Bastoni','ワンドの10','Dziesiątka Buław'),
('Паж Жезлов','Page of Wands','Page die Stäbe','Valete de Paus','Sota de Bastos','Fante di Bastoni','ワンドのペイジ','Paź Buław'),
('Рыцарь Жезлов','Knight of Wands','Ritter der Stäbe','Cavaleiro de Paus','Caballero de Bastos','Cavaliere di Bastoni','ワンドのナイト','Rycerz Buław'),
('Дама Жезлов','Queen of Wands','Königin der Stäbe','Rainha de Paus','Reina de Bastos','Regina di Bastoni','ワンドのクイーン','Królowa Buław'),
('Король Жезлов','King of Wands','Der König der Stäbe','Rei de Paus','Rey de Bastos','Re di Bastoni','ワンドのキング','Król Buław'),
('Туз Чаш','Ace of Cups','Das Ass der Kelche','Ás de Copas','As de Copas','Asso di Coppe','カップのエース1','As Pucharów'),
('Двойка Чаш','Two of Cups','Zwei der Kelche','Dois de Copas','Dos de Copas','Due di Coppe','カップの2','Dwójka Pucharów'),
('Тройка Чаш','Three of Cups','Drei der Kelche','Três de Copas','Tres de Copas','Tre di Coppe','カップの3','Trójka Pucharów'),
('Четверка Чаш','Four of Cups','Vier der Kelche','Quatro de Copas','Cuatro de Copas','Quattro di Coppe','カップの4','Czwórka Pucharów'),
('Пятерка Чаш','Five of Cups','Fünf der Kelche','Cinco de Copas','Cinco de Copas','Cinque di Coppe','カップの5','Piątka Pucharów'),
('Шестерка Чаш','Six of Cups','Sechs der Kelche','Seis de Copas','Seis de Copas','Sei di Coppe','カップの6','Szóstka Pucharów'),
('Семерка Чаш','Seven of Cups','Sieben der Kelche','Sete de Copas','Siete de Copas','Sette di Coppe','カップの7','Siódemka Pucharów'),
('Восьмерка Чаш','Eight of Cups','Acht der Kelche','Oito de Copas','Ocho de Copas','Otto di Coppe','カップの8','Ósemka Pucharów'),
('Девятка Чаш','Nine of Cups','Neun der Kelche','Nove de Copas','Nueve de Copas','Nove di Coppe','カップの9','Dziewiątka Pucharów'),
('Десятка Чаш','Ten of Cups','Zehn der Kelche','Dez de Copas','Diez de Copas','Dieci di Coppe','カップの10','Dziesiątka Pucharów'),
('Паж Чаш','Page of Cups','Page der Kelche','Valete de Copas','Sota de Copas','Fante di Coppe','カップのペイジ','Paź Pucharów'),
('Рыцарь Чаш','Knight of Cups','Der Ritter der Kelche','Cavaleiro de Copas','Caballero de Copas','Cavaliere di Coppe','カップのナイト','Rycerz Pucharów'),
('Дама Чаш','Queen of Cups','Die Königin der Kelche','Rainha de Copas','Reina de Copas','Regina di Coppe','カップのクイーン','Królowa Pucharów'),
('Король Чаш','King of Cups','Der König der Kelche','Rei de Copas','Rey de Copas','Re di Coppe','カップのキング','Król Pucharów'),
('Туз Мечей','Ace of Swords','Schwerter Ass','Ás de Espadas','As de Espadas','Asso di Spade','ソードのエース1','As Mieczy'),
('Двойка Мечей','Two of Swords','Zwei Schwerter','Dois de Espadas','Dos de Espadas','Due di Spade','ソードの2','Dwójka Mieczy'),
('Тройка Мечей','Three of Swords','Drei Schwerter','Três de Espadas','Tres de Espadas','Tre di Spade','ソードの3','Trójka Mieczy'),
('Четверка Мечей','Four of Swords','Vier Schwerter','Quatro de Espadas','Cuatro de Espadas','Quattro di Spade','ソードの4','Czwórka Mieczy'),
('Пятерка Мечей','Five of Swords','Fünf Schwerter','Cinco de Espadas','Cinco de Espadas','Cinque di Spade','ソードの5','Piątka Mieczy'),
('Шестерка Мечей','Six of Swords','Sechs Schwerter','Seis de Espadas','Seis de Espadas','Sei di Spade','ソードの6','Szóstka Mieczy'),
('Семерка Мечей','Seven of Swords','Sieben Schwerter','Sete de Espadas','Siete de Espadas','Sette di Spade','ソードの7','Siódemka Mieczy'),
('Восьмерка Мечей','Eight of Swords','Acht Schwerter','Oito de Espadas','Ocho de Espadas','Otto di Spade','ソードの8','Ósemka Mieczy'),
('Девятка Мечей','Nine of Swords','Neun Schwerter','Nove de Espadas','Nueve de Espadas','Nove di Spade','ソードの9','Dziewiątka Mieczy'),
('Десятка Мечей','Ten of Swords','Zehn Schwerter','Dez de Espadas','Diez de Espadas','Dieci di Spade','ソードの10','Dziesiątka Mieczy'),
('Паж Мечей','Page of Swords','Die Schwerter Page','Valete de Espadas','Sota de Espadas','Fante di Spade','ソードのペイジ','Paź Mieczy'),
('Рыцарь Мечей','Knight of Swords','Schwerter Ritter','Cavaleiro de Espadas','Caballero de Espadas','Cavaliere di Spade','ソードのナイト','Rycerz Mieczy'),
('Дама Мечей','Queen of Swords','Die Schwertkönigin','Rainha de Espadas','Reina de Espadas','Regina di Spade','ソードのクイーン','Królowa Mieczy'),
('Король Мечей','King of Swords','Der König der Schwerter','Rei de Espadas','Rey de Espadas','Re di Spade','ソードのキング','Król Mieczy'),
('Туз Пентаклей','Ace of Pentacles','Das Münzass','Ás de Ouros (Pentaculos)','As de Oros','Asso di Denari','ペンタクルのエース1','As Denarów'),
('Двойка Пентаклей','Two of Pentacles','Zwei Münzen','Dois de Ouros (Pentaculos)','Dos de Oros','Due di Denari','ペンタクルの2','Dwójka Denarów'),
('Тройка Пентаклей','Three of Pentacles','Drei Münzen','Três de Ouros','Tres de Oros','Tre di Denari','ペンタクルの3','Trójka Denarów'),
('Четверка Пентаклей','Four of Pentacles','Vier Münzen','Quatro de Ouros','Cuatro de Oros','Quattro di Denari','ペンタクルの4','Czwórka Denarów'),
('Пятерка Пентаклей','Five of Pentacles','Fünf Münzen','Cinco de Ouro','Cinco de Oros','Cinque di Denari','ペンタクルの5','Piątka Denarów'),
('Шестерка Пентаклей','Six of Pentacles','Sechs Münzen','Seis de Ouros','Seis de Oros','Sei di Denari','ペンタクルの6','Szóstka Denarów'),
('Семерка Пентаклей','Seven of Pentacles','Sieben Münzen','Sete de Ouros','Siete de Oros','Sette di Denari','ペンタクルの7','Siódemka Denarów'),
('Восьмерка Пентаклей','Eight of Pentacles','Acht Münzen','Oito de Ouros','Ocho de Oros','Otto di Denari','ペンタクルの8','Ósemka Denarów'),
('Девятка Пентаклей','Nine of Pentacles','Neun Münzen','Nove de Ouros','Nueve de Oros','Nove di Denari','ペンタクルの9','Dziewiątka Denarów'),
('Десятка Пентаклей','Ten of Pentacles','Zehn Münzen','Dez de Ouros','Diez de Oros','Dieci di Denari','ペンタクルの10','Dziesiątka Denarów'),
('Паж Пентаклей','Page of Pentacles','Der page der Münzen','Valete de Ouros','Sota de Oros','Fante di Denari','ペンタクルのペイジ','Paź Denarów'),
('Рыцарь Пентаклей','Knight of Pentacles','Ritter der Münzen','Cavaleiro de Ouros','Caballero de Oros','Cavaliere di Denari','ペンタクルのナイト','Rycerz Denarów'),
('Дама Пентаклей','Queen of Pentacles','Die Königin der Münzen','Rainha de Ouros','Reina de Oros','Regina di Denari','ペンタクルのクイーン','Królowa Denarów'),
('Король Пентаклей','King of Pentacles','Der König der Münzen','Rei de Ouros','Rey de Oros','Re di Denari','ペンタクルのキング','Król Denarów');
-- Lenormand, in CardResources order; the rowid is CardStrings.getSymbolId.
CREATE TEMP TABLE lenorman(ru, en, pt);
INSERT INTO lenorman VALUES
('Всадник','The Rider','Cavaleiro'),
('Клевер','The Clover','Trevo'),
('Корабль','The Ship','Navios'),
('Дом','The House','Casa'),
('Дерево','The Tree','Árvore'),
('Тучи','The Clouds','Nuvens'),
('Змея','The Snake','Cobra'),
('Гроб','The Coffin','Caixão'),
('Букет','The Bouquet','Bouquet'),
('Коса','The Scythe','Foice'),
('Метла','The Whip','Chicotes'),
('Совы','The Birds','Pássaros'),
('Ребенок','The Child','Criança'),
('Лиса','The Fox','Raposa'),
('Медведь','The Bear','Urso'),
('Звезды','The Stars','Estrelas'),
('Аист','The Stork','Cegonha'),
('Собака','The Dog','Cão'),
('Башня','The Tower','Torre'),
('Сад','The Garden','Jardim'),
('Гора','The Mountain','Montanha'),
('Развилка','The Crossroads','Encruzilhada'),
('Крысы','The Mice','Ratos'),
('Сердце','The Heart','Coração'),
('Кольцо','The Ring','Anel'),
('Книга','The Book','livro'),
('Письмо','The Letter','Carta'),
('Мужчина','The Gentleman','Homem'),
('Женщина','The Lady','Mulher'),
('Лилия','The Lily','lírios'),
('Солнце','The Sun','Sol'),
('Луна','The Moon','lua'),
('Ключ','The Key','Chave'),
('Рыбы','The Fish','Peixe'),
('Якорь','The Anchor','Âncora'),
('Крест','The Cross','Cruz');
-- Playing cards, in PlayingCard order (playingRuToEn, playingRuToPt).
CREATE TEMP TABLE playing(ru, en, pt);
INSERT INTO playing VALUES
('Туз пик','Ace of Spades','Ás de Espadas'),
('Король пик','King of Spades','Rei de Espadas'),
('Дама пик','Queen of Spades','Dama de Espadas'),
('Валет пик','Jack of Spades','Valete de Espadas'),
('Десятка пик','Ten of Spades','Dez de Espadas'),
('Девятка пик','Nine of Spades','Nove de Espadas'),
('Восьмерка пик','Eight of Spades','Oito de Espadas'),
('Семерка пик','Seven of Spades','Sete de Espadas'),
('Шестерка пик','Six of Spades','Seis de Espadas'),
('Туз бубен','Ace of Diamonds','Ás de Ouros'),
('Король бубен','King of Diamonds','Rei de Ouros'),
('Дама бубен','Queen of Diamonds','Dama de Ouros'),
('Валет бубен','Jack of Diamonds','Valete de Ouros'),
('Десятка бубен','Ten of Diamonds','Dez de Ouros'),
('Девятка бубен','Nine of Diamonds','Nove de Ouros'),
('Восьмерка бубен','Eight of Diamonds','Oito de Ouros'),
('Семерка бубен','Seven of Diamonds','Sete de Ouros'),
('Шестерка бубен','Six of Diamonds','Seis de Ouros'),
('Туз червей','Ace of Hearts','Ás de Copas'),
('Король червей','King of Hearts','Rei de Copas'),
('Дама червей','Queen of Hearts','Dama de Copas'),
('Валет червей','Jack of Hearts','Valete de Copas'),
('Десятка червей','Ten of Hearts','Dez de Copas'),
('Девятка червей','Nine of Hearts','Nove de Copas'),
('Восьмерка червей','Eight of Hearts','Oito de Copas'),
('Семерка червей','Seven of Hearts','Sete de Copas'),
('Шестерка червей','Six of Hearts','Seis de Copas'),
('Туз треф','Ace of Clubs','Ás de Paus'),
('Король треф','King of Clubs','Rei de Paus'),
('Дама треф','Queen of Clubs','Dama de Paus'),
('Валет треф','Jack of Clubs','Valete de Paus'),
('Десятка треф','Ten of Clubs','Dez de Paus'),
('Девятка треф','Nine of Clubs','Nove de Paus'),
('Восьмерка треф','Eight of Clubs','Oito de Paus'),
('Семерка треф','Seven of Clubs','Sete de Paus'),
('Шестерка треф','Six of Clubs','Seis de Paus');
-- Runes, in Rune order: de names by runeRuToEn, the other languages by runeRuToEnAlt.
CREATE TEMP TABLE rune(ru, de, en);
INSERT INTO rune VALUES
('Руна Феу','Fehu','Fehu'),
('Руна Уруз','Uruz','Uruz'),
('Руна Турисаз','Thurisaz','Thurisaz'),
('Руна Ансуз','Ansuz','Ansuz'),
('Руна Райдо','Raido','Raidho'),
('Руна Кеназ','Kenaz','Kenaz'),
('Руна Гебо','Gebo','Gebo'),
('Руна Вуньо','Wunjo','Wunjo'),
('Руна Хагалаз','Hagalaz','Hagalaz'),
('Руна Наутиз','Naudiz','Nauthiz'),
('Руна Иса','Isa','Isa'),
('Руна Йер','Jera','Jera'),
('Руна Эйваз','Ihwa','Eihwaz'),
('Руна Перт','Perthro','Perthro'),
('Руна Альгиз','Algiz','Algiz'),
('Руна Соулу','Sowilō','Sowilo'),
('Руна Тейваз','Tiwaz','Tiwaz'),
('Руна Беркана','Berkano','Berkano'),
('Руна Эваз','Ehwaz','Ehwaz'),
('Руна Манназ','Mannaz','Mannaz'),
('Руна Лагуз','Laguz','Laguz'),
('Руна Ингуз','Ingwaz','Ingwaz'),
('Руна Одал','Othala','Othala'),
('Руна Дагаз','Dagaz','Dagaz'),
('Руна Один','Odin','Odin');
CREATE TEMP TABLE oracle(ru);
INSERT INTO oracle VALUES
('Болезнь'),
('Вдова'),
('Вдовец'),
('Верность'),
('Веселье'),
('Возлюбленная'),
('Возлюбленный'),
('Вор'),
('Враг'),
('Встреча'),
('Гнев'),
('Деньги'),
('Дом'),
('Желание'),
('Любовь'),
('Мысль'),
('Надежда'),
('Неискренность'),
('Немного денег'),
('Неожиданная радость'),
('Несчастье'),
('Офицер'),
('Печаль'),
('Письмо'),
('Подарок'),
('Постоянство'),
('Потеря'),
('Путешествие'),
('Ребенок'),
('Ревность'),
('Свадьба'),
('Священник'),
('Смерть'),
('Сообщение'),
('Судья'),
('Удача');
CREATE TEMP TABLE dominoes(ru);
INSERT INTO dominoes VALUES
('Ноль-Ноль'),
('Ноль-Один'),
('Ноль-Два'),
('Ноль-Три'),
('Ноль-Четыре'),
('Ноль-Пять'),
('Ноль-Шесть'),
('Один-Один'),
('Один-Два'),
('Один-Три'),
('Один-Четыре'),
('Один-Пять'),
('Один-Шесть'),
('Два-Два'),
('Два-Три'),
('Два-Четыре'),
('Два-Пять'),
('Два-Шесть'),
('Три-Три'),
('Три-Четыре'),
('Три-Пять'),
('Три-Шесть'),
('Четыре-Четыре'),
('Четыре-Пять'),
('Четыре-Шесть'),
('Пять-Пять'),
('Пять-Шесть'),
('Шесть-Шесть');
CREATE TEMP TABLE mahjong(ru);
INSERT INTO mahjong VALUES
('Единица Бамбуков'),
('Двойка Бамбуков'),
('Тройка Бамбуков'),
('Четверка Бамбуков'),
('Пятерка Бамбуков'),
('Шестерка Бамбуков'),
('Семерка Бамбуков'),
('Восьмерка Бамбуков'),
('Девятка Бамбуков'),
('Единица Дотов'),
('Двойка Дотов'),
('Тройка Дотов'),
('Четверка Дотов'),
('Пятерка Дотов'),
('Шестерка Дотов'),
('Семерка Дотов'),
('Восьмерка Дотов'),
('Девятка Дотов'),
('Единица Символов'),
('Двойка Символов'),
('Тройка Символов'),
('Четверка Символов'),
('Пятерка Символов'),
('Шестерка Символов'),
('Семерка Символов'),
('Восьмерка Символов'),
('Девятка Символов'),
('Восточный ветер'),
('Южный ветер'),
('Западный ветер'),
('Северный ветер'),
('Зеленый дракон'),
('Белый дракон'),
('Сливовый Цвет'),
('Орхидея'),
('Хризантема'),
('Бамбук'),
('Весна'),
('Лето'),
('Осень'),
('Зима'),
('Красный дракон');
CREATE TEMP TABLE hexagram(ru);
INSERT INTO hexagram VALUES
('Цянь. Творчество'),
('Кунь. Исполнение.'),
('Чжунь. Начальная трудность'),
('Мэн. Ошибки молодости'),
('Сюй. Необходимость ждать (Ожидание).'),
('Сун. Тяжба (Конфликт).'),
('Ши.Войско.'),
('Би.Сближение (Приближение).'),
('Сяо-чу. Воспитание малым'),
('Ли. Наступление.'),
('Тай. Расцвет.'),
('Пи. Упадок'),
('Тун-жэнь. Родня (Единомышленники).'),
('Да-ю. Владение многим (Обладание великим).'),
('Цянь. Смирение.'),
('Юй. Вольность.'),
('Суй. Следование (Последование).'),
('Гу. Исправление испорченного.'),
('Линь. Посещение (Приближение).'),
('Гуань. Созерцание.'),
('Ши-хо. Стиснутые зубы.'),
('Би. Украшение (Убранство).'),
('Бо. Разрушение (Разорение).'),
('Фу. Возвращение (Возврат).'),
('У-ван. Беспорочность.'),
('Да-чу. Воспитание великим.'),
('И. Питание.'),
('Да-го. Превосходство великого.'),
('Си-кань. Повторная опасность.'),
('Ли. Сияние.'),
('Сянь. Взаимодействие'),
('Хэн. Постоянство.'),
('Дунь. Бегство.'),
('Да-чжуань. Мощь великого.'),
('Цзинь. Восход.'),
('Мин-и. Затмение света.'),
('Цзя-жэнь. Семья (Домашние).'),
('Куй. Разлад.'),
('Цзянь. Препятствие.'),
('Цзе. Освобождение (Разрешение).'),
('Сунь. Уменьшение (Убыль).'),
('И. Увеличение (Приумножение).'),
('Гуай. Прорыв (Выход).'),
('Гоу. Приход на встречу (Перечение).'),
('Цуй. Воссоединение.'),
('Шэн. Подъем.'),
('Кунь. Истощение.'),
('Цзин. Колодец.'),
('Гэ. Смена.'),
('Дин.Жертвенник.'),
('Гэнь. Сосредоточенность.'),
('Чжэнь. Пробуждение (возбуждение, молния, гром)'),
('Цзянь. Развитие (Течение).'),
('Гуй-мэй. Невеста.'),
('Фян.Изобилие.'),
('Люй.Странствие.'),
('Сунь. Проникновение.'),
('Дуй. Радость.'),
('Хуань.Раздробление.'),
('Цзе.Ограничение.'),
('Чжун-фу.Тайная истина.'),
('Сяо-го. Превосходство малого.'),
('Цзи-цзи.Законченность (Уже конец).'),
('Вэй-цзи. Незаконченность (Еще не конец).');

-- Tarot. getTableRows shows the columns from index 1 on (TAROT_DE from 3, TAROT_JP from 4).
CREATE TABLE CARD_INFO_TAROT(CARD_NAME TEXT, GENERAL_CARD TEXT, ADVICE TEXT, RELATIONS TEXT,
    FINANCE TEXT, PROFESSIONAL TEXT, HEALTH TEXT, PERSONAL_CONDITION TEXT, DEEPER TEXT);
INSERT INTO CARD_INFO_TAROT SELECT ru, ru || ' — общее значение', ru || ' — совет', ru || ' — отношения',
    ru || ' — финансы', ru || ' — работа', ru || ' — здоровье', ru || ' — личное состояние',
    ru || ' — глубже' FROM tarot;
CREATE TABLE TAROT_THREE_CARDS(CARD_NAME TEXT, DESCRIPTION TEXT, flipped TEXT);
INSERT INTO TAROT_THREE_CARDS SELECT ru, ru || ' — описание', ru || ' — перевёрнутая' FROM tarot;
CREATE TABLE TAROT_YES_NO(CARD_NAME TEXT, ANSWER TEXT);
INSERT INTO TAROT_YES_NO SELECT ru, ru || ' — ответ' FROM tarot;
CREATE TABLE TAROT_ENG(CARD_NAME TEXT, DESCRIPTION_ENG TEXT, ADVICE TEXT, RELATIONS_ENG TEXT,
    FINANCE_ENG TEXT, work_education TEXT, yes_no_eng TEXT, flipped TEXT);
INSERT INTO TAROT_ENG SELECT en, en || ': description', en || ': advice', en || ': relations',
    en || ': finance', en || ': work', en || ': yes/no', en || ': reversed' FROM tarot;
CREATE TABLE TAROT_PORT(CARD_NAME TEXT, description_port TEXT, love_port TEXT, work_money_port TEXT,
    yes_no_port TEXT);
INSERT INTO TAROT_PORT SELECT pt, pt || ': description', pt || ': love', pt || ': work/money',
    pt || ': yes/no' FROM tarot;
CREATE TABLE TAROT_ES(CARD_NAME TEXT, general_esp TEXT, love_esp TEXT, money_esp TEXT, work_esp TEXT,
    yesno_esp TEXT);
INSERT INTO TAROT_ES SELECT es, es || ': general', es || ': love', es || ': money', es || ': work',
    es || ': yes/no' FROM tarot;
CREATE TABLE TAROT_IT(CARD_NAME TEXT, general_it TEXT, advice_it TEXT, romance_it TEXT, money_it TEXT,
    work_it TEXT);
INSERT INTO TAROT_IT SELECT it, it || ': general', it || ': advice', it || ': romance', it || ': money',
    it || ': work' FROM tarot;
CREATE TABLE TAROT_DE(_id INTEGER PRIMARY KEY, CARD_NAME TEXT, keywords_de TEXT, meaning_de TEXT,
    advice_de TEXT, romance_de TEXT, work_de TEXT);
INSERT INTO TAROT_DE SELECT rowid, de, de || ': keywords', de || ': meaning', de || ': advice',
    de || ': romance', de || ': work' FROM tarot;
CREATE TABLE TAROT_JP(_id INTEGER PRIMARY KEY, CARD_NAME TEXT, keywords_jp TEXT, person_jp TEXT,
    meaning_jp TEXT, love_jp TEXT, money_jp TEXT, work_jp TEXT);
INSERT INTO TAROT_JP SELECT rowid, ja, ja || ': keywords', ja || ': person', ja || ': meaning',
    ja || ': love', ja || ': money', ja || ': work' FROM tarot;
CREATE TABLE TAROT_PL(CARD_NAME TEXT, general_pl TEXT, love_pl TEXT, money_pl TEXT);
INSERT INTO TAROT_PL SELECT pl, pl || ': general', pl || ': love', pl || ': money' FROM tarot;

-- Birth card: one row for each sum that the numbers of LuckyNumberTable can give.
CREATE TABLE BIRTH_ENG(comb INTEGER, explanation TEXT);
INSERT INTO BIRTH_ENG SELECT column1, 'Sum ' || column1 || ': explanation'
    FROM (VALUES (11), (13), (15), (17), (19), (21), (22), (23), (24), (25), (27), (30));

-- Lenormand. getLenormanCardDetails shows the columns from index 2 on; getTableRows does the
-- same for LENORMAN_ONE_CARD but starts at index 1 in LENORMAN_ENG and LENORMAN_PORT, so their key
-- words show in the deck browser only.
CREATE TABLE LENORMAN_ONE_CARD(_id INTEGER PRIMARY KEY, NAME TEXT, DAILY_SUGGESTION TEXT, RELATIONS TEXT);
INSERT INTO LENORMAN_ONE_CARD SELECT rowid, ru, ru || ' — совет дня', ru || ' — отношения' FROM lenorman;
CREATE TABLE LENORMAN_MEANING(Name TEXT, MEANING TEXT);
INSERT INTO LENORMAN_MEANING SELECT ru, ru || ' — значение' FROM lenorman;
CREATE TABLE LENORMAN_ENG(NAME TEXT, key_words TEXT, meaning TEXT, advice TEXT, love TEXT);
INSERT INTO LENORMAN_ENG SELECT en, en || ': key words', en || ': meaning', en || ': advice', en || ': love'
    FROM lenorman;
CREATE TABLE LENORMAN_PORT(name TEXT, key_words_port TEXT, meaning_port TEXT, advice_port TEXT);
INSERT INTO LENORMAN_PORT SELECT pt, pt || ': key words', pt || ': meaning', pt || ': advice' FROM lenorman;
-- Every ordered pair of two different cards, by symbol id.
CREATE TABLE LENORMAN_TWO_CARDS(CARD_ID_1 INTEGER, CARD_ID_2 INTEGER, DESCRIPTION TEXT);
INSERT INTO LENORMAN_TWO_CARDS SELECT a.rowid, b.rowid, a.ru || ' + ' || b.ru || ' — значение пары'
    FROM lenorman a, lenorman b WHERE a.rowid <> b.rowid ORDER BY a.rowid, b.rowid;

-- Playing cards.
CREATE TABLE CLASSIC_CARDS(NAME TEXT, MEANING TEXT, LOVE TEXT, WORK TEXT);
INSERT INTO CLASSIC_CARDS SELECT ru, ru || ' — значение', ru || ' — любовь', ru || ' — работа' FROM playing;
CREATE TABLE CLASSIC_CARDS_ENG(NAME TEXT, definition TEXT);
INSERT INTO CLASSIC_CARDS_ENG SELECT en, en || ': definition' FROM playing;
CREATE TABLE CLASSIC_CARDS_PORT(name TEXT, meaning_port TEXT);
INSERT INTO CLASSIC_CARDS_PORT SELECT pt, pt || ': meaning' FROM playing;

-- Runes. getTableRows stops before index 5 for the runes that have no reversed side, so the
-- *_flipped columns of RUNES come last.
CREATE TABLE RUNES(name_scand TEXT, meaning_scand TEXT, relations_scand TEXT, work_scand TEXT,
    advice_scand TEXT, meaning_scand_flipped TEXT, relations_scand_flipped TEXT, work_scand_flipped TEXT);
INSERT INTO RUNES SELECT ru, ru || ' — значение', ru || ' — отношения', ru || ' — работа',
    ru || ' — совет', ru || ' — значение, перевёрнутая', ru || ' — отношения, перевёрнутая',
    ru || ' — работа, перевёрнутая' FROM rune;
CREATE TABLE runes_de(name_de TEXT, meaning_de TEXT, meaning_upright_de TEXT, love_de TEXT,
    love_upright_de TEXT, work_de TEXT, work_flipped_de TEXT, advice_de TEXT);
-- getRuneWork and getRuneAdvice read runes_de for every language but ru, with the runeRuToEnAlt
-- names outside de, so a rune that the two maps spell differently is found under both.
INSERT INTO runes_de SELECT CASE de WHEN en THEN de ELSE de || ' / ' || en END, de || ': meaning', de || ': meaning upright', de || ': love',
    de || ': love upright', de || ': work', de || ': work flipped', de || ': advice' FROM rune;
CREATE TABLE RUNES_ENG(name TEXT, description TEXT, description_upright TEXT, love TEXT, love_upright TEXT);
INSERT INTO RUNES_ENG SELECT en, en || ': description', en || ': description upright', en || ': love',
    en || ': love upright' FROM rune;

-- The Russian-only decks. BOOK_OF_CHANGES shows the columns from index 2 on.
CREATE TABLE ORAKUL(NAME TEXT, DESCRIPTION TEXT, IMAGE_DESCRIPTION TEXT, RELATIONS TEXT, WORK TEXT);
INSERT INTO ORAKUL SELECT ru, ru || ' — описание', ru || ' — описание картинки', ru || ' — отношения',
    ru || ' — работа' FROM oracle;
CREATE TABLE DOMINO(NAME TEXT, GENERAL TEXT);
INSERT INTO DOMINO SELECT ru, ru || ' — общее значение' FROM dominoes;
CREATE TABLE MADGONG(SYMBOL_NAME TEXT, MEANING TEXT);
INSERT INTO MADGONG SELECT ru, ru || ' — значение' FROM mahjong;
CREATE TABLE BOOK_OF_CHANGES(_id INTEGER PRIMARY KEY, HEXO_NAME TEXT, DESCRIPTION TEXT, WHISH TEXT);
INSERT INTO BOOK_OF_CHANGES SELECT rowid, ru, ru || ' — описание', ru || ' — желание' FROM hexagram;

COMMIT;
