/*
 * Holds a table of named int constants and nothing else: there are no methods, no mutable state
 * and no order of calls to keep. Other code reads a value by its field name; for instance,
 * LayoutIds2.layoutId7f0b0042 yields 2131427394. Every field's value is the hexadecimal number
 * that ends its name, written in decimal: 0x7f0b0042 is 0x7f0b0000 (2131427328) plus 0x42 (66),
 * which gives 2131427394. Fields are declared in no numeric order, so a value is found by its name
 * or its number, never by its position in the list.
 */
package com.draneza.resources;

/**
 * Because the class is final, it can't be subclassed. It declares no constructor, so Java gives it
 * a public no-argument one, but an instance holds nothing beyond the static fields. Each field is
 * static final and set from an int literal, which makes it a compile-time constant: javac copies
 * the number into every class that reads it, so a changed value here reaches those classes only
 * after they are recompiled too.
 */
public final class LayoutIds2 {
    /**
     * An entry added in this same style keeps the name-to-value link only if its value is
     * 2131427328 plus its last four hex digits read as a number. Here those digits are 0042, which
     * is 66, and 2131427328 + 66 = 2131427394.
     */
    public static final int layoutId7f0b0042=2131427394;
    public static final int layoutId7f0b0043=2131427395;
    public static final int layoutId7f0b0049=2131427401;
    public static final int layoutId7f0b004a=2131427402;
    /**
     * The names jump from 004a to 0147 here, and the values jump with them: 0x147 is 327, so
     * 2131427328 + 327 = 2131427655. Nothing depends on neighbouring lines being close in value.
     */
    public static final int layoutId7f0b0147=2131427655;
    public static final int layoutId7f0b0148=2131427656;
    public static final int layoutId7f0b0149=2131427657;
    public static final int layoutId7f0b014a=2131427658;
    /**
     * This entry is declared after 014a (2131427658) yet holds a smaller value: 0x133 is 307,
     * giving 2131427635. Values rise and fall along the list, so code that needs them sorted has
     * to sort them itself rather than rely on declaration order.
     */
    public static final int layoutId7f0b0133=2131427635;
    public static final int layoutId7f0b0134=2131427636;
    /**
     * As constant expressions, these fields can serve as case labels in a switch over an int; 0xcc
     * is 204, so this label would match 2131427532. Two case labels with the same value in one
     * switch fail to compile.
     */
    public static final int layoutId7f0b00cc=2131427532;
    public static final int layoutId7f0b00cd=2131427533;
    public static final int layoutId7f0b00c8=2131427528;
    public static final int layoutId7f0b00cb=2131427531;
    public static final int layoutId7f0b00c7=2131427527;
    public static final int layoutId7f0b00c6=2131427526;
    public static final int layoutId7f0b00d0=2131427536;
    public static final int layoutId7f0b00db=2131427547;
    public static final int layoutId7f0b00da=2131427546;
    public static final int layoutId7f0b00de=2131427550;
    public static final int layoutId7f0b00dc=2131427548;
    public static final int layoutId7f0b00d4=2131427540;
    public static final int layoutId7f0b00d3=2131427539;
    public static final int layoutId7f0b00d2=2131427538;
    public static final int layoutId7f0b00d1=2131427537;
    public static final int layoutId7f0b00d5=2131427541;
    public static final int layoutId7f0b00e1=2131427553;
    public static final int layoutId7f0b00e2=2131427554;
    public static final int layoutId7f0b00e3=2131427555;
    /**
     * 0xa4 is 164, so this holds 2131427328 + 164 = 2131427492. The leading byte 0x7f is below
     * 0x80, which keeps every value here positive and under Integer.MAX_VALUE (2147483647); the
     * largest, 0x7f0b0158, is 2131427672, so none of them reads as negative as a signed int.
     */
    public static final int layoutId7f0b00a4=2131427492;
    public static final int layoutId7f0b00a5=2131427493;
    public static final int layoutId7f0b00e4=2131427556;
    public static final int layoutId7f0b00e5=2131427557;
    public static final int layoutId7f0b00dd=2131427549;
    public static final int layoutId7f0b00a6=2131427494;
    public static final int layoutId7f0b00a8=2131427496;
    public static final int layoutId7f0b00a7=2131427495;
    public static final int layoutId7f0b00e6=2131427558;
    public static final int layoutId7f0b00e7=2131427559;
    public static final int layoutId7f0b00d8=2131427544;
    public static final int layoutId7f0b00d9=2131427545;
    public static final int layoutId7f0b00d6=2131427542;
    public static final int layoutId7f0b00d7=2131427543;
    /**
     * These seven lines cover 008b through 0091, each once, in scrambled order. For example, 0x8d
     * is 141, giving 2131427469, and 0x91 two lines down is 145, giving 2131427473.
     */
    public static final int layoutId7f0b008d=2131427469;
    public static final int layoutId7f0b008f=2131427471;
    public static final int layoutId7f0b0091=2131427473;
    public static final int layoutId7f0b008e=2131427470;
    public static final int layoutId7f0b0090=2131427472;
    public static final int layoutId7f0b008c=2131427468;
    public static final int layoutId7f0b008b=2131427467;
    public static final int layoutId7f0b00df=2131427551;
    public static final int layoutId7f0b00e0=2131427552;
    /**
     * 0x121 is 289, so this is 2131427617; the next line, 0127, is 295 and 2131427623, six apart
     * in both the name and the value.
     */
    public static final int layoutId7f0b0121=2131427617;
    public static final int layoutId7f0b0127=2131427623;
    public static final int layoutId7f0b0128=2131427624;
    public static final int layoutId7f0b00cf=2131427535;
    public static final int layoutId7f0b00ce=2131427534;
    public static final int layoutId7f0b012b=2131427627;
    public static final int layoutId7f0b012d=2131427629;
    public static final int layoutId7f0b012c=2131427628;
    public static final int layoutId7f0b012e=2131427630;
    public static final int layoutId7f0b012f=2131427631;
    public static final int layoutId7f0b0130=2131427632;
    public static final int layoutId7f0b0131=2131427633;
    public static final int layoutId7f0b0132=2131427634;
    /**
     * 010b and the 0111 below it differ by 6 in name and by 6 in value (2131427595 versus
     * 2131427601). Only the low digits of the name change, while the 0x7f0b0000 part stays fixed.
     */
    public static final int layoutId7f0b010b=2131427595;
    public static final int layoutId7f0b0111=2131427601;
    public static final int layoutId7f0b010c=2131427596;
    public static final int layoutId7f0b0112=2131427602;
    public static final int layoutId7f0b00aa=2131427498;
    public static final int layoutId7f0b00b4=2131427508;
    /**
     * 0x7c is 124, giving 2131427452. Each value is a plain int with no type attached, so the
     * compiler accepts one of these wherever any int is expected, and nothing but the name tells a
     * reader which table it came from.
     */
    public static final int layoutId7f0b007c=2131427452;
    public static final int layoutId7f0b007e=2131427454;
    public static final int layoutId7f0b0083=2131427459;
    public static final int layoutId7f0b0087=2131427463;
    public static final int layoutId7f0b0085=2131427461;
    public static final int layoutId7f0b0080=2131427456;
    public static final int layoutId7f0b0081=2131427457;
    public static final int layoutId7f0b009a=2131427482;
    public static final int layoutId7f0b00a2=2131427490;
    public static final int layoutId7f0b00a3=2131427491;
    public static final int layoutId7f0b00ba=2131427514;
    public static final int layoutId7f0b00c5=2131427525;
    public static final int layoutId7f0b009b=2131427483;
    public static final int layoutId7f0b00b0=2131427504;
    public static final int layoutId7f0b00af=2131427503;
    /**
     * 0x10d is 269, so 2131427328 + 269 = 2131427597. The entries from 010e to 011c that fill the
     * gaps in this run follow a few lines down rather than being kept together.
     */
    public static final int layoutId7f0b010d=2131427597;
    public static final int layoutId7f0b0110=2131427600;
    public static final int layoutId7f0b0113=2131427603;
    public static final int layoutId7f0b0115=2131427605;
    public static final int layoutId7f0b0119=2131427609;
    public static final int layoutId7f0b0117=2131427607;
    public static final int layoutId7f0b011b=2131427611;
    public static final int layoutId7f0b010e=2131427598;
    public static final int layoutId7f0b010f=2131427599;
    public static final int layoutId7f0b0114=2131427604;
    public static final int layoutId7f0b0116=2131427606;
    public static final int layoutId7f0b011a=2131427610;
    public static final int layoutId7f0b0118=2131427608;
    public static final int layoutId7f0b011c=2131427612;
    public static final int layoutId7f0b011e=2131427614;
    public static final int layoutId7f0b0123=2131427619;
    public static final int layoutId7f0b0122=2131427618;
    public static final int layoutId7f0b0124=2131427620;
    public static final int layoutId7f0b00a1=2131427489;
    public static final int layoutId7f0b009f=2131427487;
    public static final int layoutId7f0b009d=2131427485;
    public static final int layoutId7f0b0098=2131427480;
    public static final int layoutId7f0b0099=2131427481;
    public static final int layoutId7f0b009c=2131427484;
    public static final int layoutId7f0b00a0=2131427488;
    public static final int layoutId7f0b009e=2131427486;
    public static final int layoutId7f0b00ac=2131427500;
    public static final int layoutId7f0b0093=2131427475;
    public static final int layoutId7f0b0092=2131427474;
    public static final int layoutId7f0b00bb=2131427515;
    public static final int layoutId7f0b00b1=2131427505;
    public static final int layoutId7f0b00b2=2131427506;
    public static final int layoutId7f0b00bc=2131427516;
    public static final int layoutId7f0b0095=2131427477;
    public static final int layoutId7f0b0096=2131427478;
    public static final int layoutId7f0b00c4=2131427524;
    public static final int layoutId7f0b00ad=2131427501;
    public static final int layoutId7f0b00ae=2131427502;
    /**
     * 0x14e is 334 and 0x150 on the next line is 336, giving 2131427662 and 2131427664; 014f sits
     * far below, so the three are not grouped.
     */
    public static final int layoutId7f0b014e=2131427662;
    public static final int layoutId7f0b0150=2131427664;
    public static final int layoutId7f0b0109=2131427593;
    public static final int layoutId7f0b010a=2131427594;
    public static final int layoutId7f0b011d=2131427613;
    public static final int layoutId7f0b011f=2131427615;
    public static final int layoutId7f0b0082=2131427458;
    public static final int layoutId7f0b008a=2131427466;
    public static final int layoutId7f0b00ab=2131427499;
    public static final int layoutId7f0b00a9=2131427497;
    public static final int layoutId7f0b00bd=2131427517;
    public static final int layoutId7f0b00c0=2131427520;
    public static final int layoutId7f0b00c1=2131427521;
    public static final int layoutId7f0b00c2=2131427522;
    public static final int layoutId7f0b00bf=2131427519;
    public static final int layoutId7f0b00be=2131427518;
    public static final int layoutId7f0b00c9=2131427529;
    public static final int layoutId7f0b00ca=2131427530;
    public static final int layoutId7f0b00b7=2131427511;
    public static final int layoutId7f0b00b8=2131427512;
    public static final int layoutId7f0b00b9=2131427513;
    public static final int layoutId7f0b00b6=2131427510;
    public static final int layoutId7f0b00b5=2131427509;
    public static final int layoutId7f0b0097=2131427479;
    public static final int layoutId7f0b00b3=2131427507;
    public static final int layoutId7f0b00c3=2131427523;
    public static final int layoutId7f0b007d=2131427453;
    public static final int layoutId7f0b007f=2131427455;
    public static final int layoutId7f0b0084=2131427460;
    public static final int layoutId7f0b0088=2131427464;
    public static final int layoutId7f0b0089=2131427465;
    public static final int layoutId7f0b0086=2131427462;
    /**
     * Two-digit offsets start again here: 0x57 is 87, giving 2131427415, and 0x4f on the next line
     * is 79, giving 2131427407.
     */
    public static final int layoutId7f0b0057=2131427415;
    public static final int layoutId7f0b004f=2131427407;
    public static final int layoutId7f0b004e=2131427406;
    public static final int layoutId7f0b004d=2131427405;
    public static final int layoutId7f0b004c=2131427404;
    public static final int layoutId7f0b0050=2131427408;
    public static final int layoutId7f0b0059=2131427417;
    public static final int layoutId7f0b005a=2131427418;
    public static final int layoutId7f0b005b=2131427419;
    public static final int layoutId7f0b0069=2131427433;
    public static final int layoutId7f0b0068=2131427432;
    public static final int layoutId7f0b002b=2131427371;
    public static final int layoutId7f0b002c=2131427372;
    public static final int layoutId7f0b005c=2131427420;
    public static final int layoutId7f0b005d=2131427421;
    public static final int layoutId7f0b0058=2131427416;
    public static final int layoutId7f0b002e=2131427374;
    public static final int layoutId7f0b002d=2131427373;
    public static final int layoutId7f0b005e=2131427422;
    public static final int layoutId7f0b005f=2131427423;
    public static final int layoutId7f0b0053=2131427411;
    public static final int layoutId7f0b0054=2131427412;
    public static final int layoutId7f0b0051=2131427409;
    public static final int layoutId7f0b0052=2131427410;
    /**
     * 0x15 is 21 and 0x05 on the next line is 5, so these are 2131427349 and 2131427333; small and
     * large offsets are mixed freely through the table.
     */
    public static final int layoutId7f0b0015=2131427349;
    public static final int layoutId7f0b0005=2131427333;
    public static final int layoutId7f0b0120=2131427616;
    public static final int layoutId7f0b0125=2131427621;
    public static final int layoutId7f0b0126=2131427622;
    public static final int layoutId7f0b0129=2131427625;
    public static final int layoutId7f0b012a=2131427626;
    public static final int layoutId7f0b0094=2131427476;
    public static final int layoutId7f0b014f=2131427663;
    /**
     * 0xf5 is 245, so this is 2131427573. These fourteen lines cover 00e8 through 00f5, each once,
     * in scrambled order, from 2131427560 up to this value.
     */
    public static final int layoutId7f0b00f5=2131427573;
    public static final int layoutId7f0b00ee=2131427566;
    public static final int layoutId7f0b00f4=2131427572;
    public static final int layoutId7f0b00f1=2131427569;
    public static final int layoutId7f0b00f2=2131427570;
    public static final int layoutId7f0b00f3=2131427571;
    public static final int layoutId7f0b00e9=2131427561;
    public static final int layoutId7f0b00eb=2131427563;
    public static final int layoutId7f0b00ec=2131427564;
    public static final int layoutId7f0b00ea=2131427562;
    public static final int layoutId7f0b00ed=2131427565;
    public static final int layoutId7f0b00e8=2131427560;
    public static final int layoutId7f0b00ef=2131427567;
    public static final int layoutId7f0b00f0=2131427568;
    public static final int layoutId7f0b014b=2131427659;
    public static final int layoutId7f0b004b=2131427403;
    public static final int layoutId7f0b0056=2131427414;
    public static final int layoutId7f0b0055=2131427413;
    public static final int layoutId7f0b0060=2131427424;
    /**
     * Crossing from two hex digits to three changes only the amount added: 0x101 is 257, so
     * 2131427328 + 257 = 2131427585. The 00fb on the next line is 251, giving 2131427579.
     */
    public static final int layoutId7f0b0101=2131427585;
    public static final int layoutId7f0b00fb=2131427579;
    public static final int layoutId7f0b00f7=2131427575;
    public static final int layoutId7f0b00f8=2131427576;
    public static final int layoutId7f0b00fe=2131427582;
    public static final int layoutId7f0b0100=2131427584;
    public static final int layoutId7f0b0102=2131427586;
    public static final int layoutId7f0b00fc=2131427580;
    public static final int layoutId7f0b00fa=2131427578;
    public static final int layoutId7f0b00f9=2131427577;
    public static final int layoutId7f0b0104=2131427588;
    public static final int layoutId7f0b0107=2131427591;
    public static final int layoutId7f0b0106=2131427590;
    public static final int layoutId7f0b0108=2131427592;
    public static final int layoutId7f0b0105=2131427589;
    /**
     * At offset zero, 0x7f0b0000 is 2131427328, the smallest value in the table and the number
     * every other value here adds to. Subtracting it from any field gives back the digits in that
     * field's name; for example, 2131427672 − 2131427328 = 344, which is 0x158.
     */
    public static final int layoutId7f0b0000=2131427328;
    public static final int layoutId7f0b0002=2131427330;
    public static final int layoutId7f0b000d=2131427341;
    public static final int layoutId7f0b0011=2131427345;
    public static final int layoutId7f0b000f=2131427343;
    public static final int layoutId7f0b000a=2131427338;
    public static final int layoutId7f0b000b=2131427339;
    public static final int layoutId7f0b000c=2131427340;
    public static final int layoutId7f0b0016=2131427350;
    public static final int layoutId7f0b0030=2131427376;
    public static final int layoutId7f0b002f=2131427375;
    public static final int layoutId7f0b0007=2131427335;
    public static final int layoutId7f0b0004=2131427332;
    public static final int layoutId7f0b0006=2131427334;
    public static final int layoutId7f0b0018=2131427352;
    public static final int layoutId7f0b006c=2131427436;
    public static final int layoutId7f0b0017=2131427351;
    public static final int layoutId7f0b006b=2131427435;
    public static final int layoutId7f0b0061=2131427425;
    public static final int layoutId7f0b0062=2131427426;
    public static final int layoutId7f0b0019=2131427353;
    public static final int layoutId7f0b0029=2131427369;
    public static final int layoutId7f0b002a=2131427370;
    public static final int layoutId7f0b0063=2131427427;
    public static final int layoutId7f0b0064=2131427428;
    /**
     * 0x77 is 119, giving 2131427447; the five lines from here cover 0077 to 007b, each once.
     */
    public static final int layoutId7f0b0077=2131427447;
    public static final int layoutId7f0b007a=2131427450;
    public static final int layoutId7f0b0079=2131427449;
    public static final int layoutId7f0b007b=2131427451;
    public static final int layoutId7f0b0078=2131427448;
    public static final int layoutId7f0b0021=2131427361;
    public static final int layoutId7f0b0048=2131427400;
    public static final int layoutId7f0b0047=2131427399;
    public static final int layoutId7f0b00f6=2131427574;
    public static final int layoutId7f0b0103=2131427587;
    public static final int layoutId7f0b00fd=2131427581;
    public static final int layoutId7f0b00ff=2131427583;
    public static final int layoutId7f0b0070=2131427440;
    public static final int layoutId7f0b006a=2131427434;
    public static final int layoutId7f0b0076=2131427446;
    public static final int layoutId7f0b0075=2131427445;
    public static final int layoutId7f0b006d=2131427437;
    public static final int layoutId7f0b0074=2131427444;
    public static final int layoutId7f0b0073=2131427443;
    public static final int layoutId7f0b0026=2131427366;
    public static final int layoutId7f0b0024=2131427364;
    public static final int layoutId7f0b006e=2131427438;
    public static final int layoutId7f0b0072=2131427442;
    public static final int layoutId7f0b0022=2131427362;
    public static final int layoutId7f0b001f=2131427359;
    public static final int layoutId7f0b0020=2131427360;
    public static final int layoutId7f0b0027=2131427367;
    public static final int layoutId7f0b0025=2131427365;
    public static final int layoutId7f0b0023=2131427363;
    public static final int layoutId7f0b0028=2131427368;
    /**
     * 0x09 is 9 and 0x08 on the next line is 8, giving 2131427337 and 2131427336; the higher one
     * is declared first.
     */
    public static final int layoutId7f0b0009=2131427337;
    public static final int layoutId7f0b0008=2131427336;
    public static final int layoutId7f0b0037=2131427383;
    public static final int layoutId7f0b0031=2131427377;
    public static final int layoutId7f0b0032=2131427378;
    public static final int layoutId7f0b0044=2131427396;
    public static final int layoutId7f0b001a=2131427354;
    public static final int layoutId7f0b001c=2131427356;
    public static final int layoutId7f0b0038=2131427384;
    public static final int layoutId7f0b003a=2131427386;
    public static final int layoutId7f0b003b=2131427387;
    public static final int layoutId7f0b003c=2131427388;
    public static final int layoutId7f0b003d=2131427389;
    public static final int layoutId7f0b0039=2131427385;
    public static final int layoutId7f0b003e=2131427390;
    public static final int layoutId7f0b003f=2131427391;
    public static final int layoutId7f0b0035=2131427381;
    public static final int layoutId7f0b0036=2131427382;
    public static final int layoutId7f0b0034=2131427380;
    public static final int layoutId7f0b0012=2131427346;
    public static final int layoutId7f0b001e=2131427358;
    public static final int layoutId7f0b0033=2131427379;
    public static final int layoutId7f0b0040=2131427392;
    public static final int layoutId7f0b0001=2131427329;
    public static final int layoutId7f0b0003=2131427331;
    public static final int layoutId7f0b0065=2131427429;
    public static final int layoutId7f0b000e=2131427342;
    public static final int layoutId7f0b0066=2131427430;
    public static final int layoutId7f0b0013=2131427347;
    public static final int layoutId7f0b0014=2131427348;
    public static final int layoutId7f0b0010=2131427344;
    public static final int layoutId7f0b0067=2131427431;
    public static final int layoutId7f0b006f=2131427439;
    public static final int layoutId7f0b0071=2131427441;
    /**
     * 0x13b is 315, giving 2131427643. The lines that follow hold 0153, 0152, 0157 and 0158, and
     * 0x158, which is 344, gives 2131427672, the largest value declared here.
     */
    public static final int layoutId7f0b013b=2131427643;
    public static final int layoutId7f0b0153=2131427667;
    public static final int layoutId7f0b0152=2131427666;
    public static final int layoutId7f0b0157=2131427671;
    public static final int layoutId7f0b0158=2131427672;
    public static final int layoutId7f0b014d=2131427661;
    public static final int layoutId7f0b0154=2131427668;
    public static final int layoutId7f0b001d=2131427357;
    public static final int layoutId7f0b001b=2131427355;
    public static final int layoutId7f0b0041=2131427393;
    public static final int layoutId7f0b0045=2131427397;
    public static final int layoutId7f0b0046=2131427398;
    public static final int layoutId7f0b0155=2131427669;
    public static final int layoutId7f0b0156=2131427670;
    public static final int layoutId7f0b014c=2131427660;
    public static final int layoutId7f0b013d=2131427645;
    public static final int layoutId7f0b0146=2131427654;
    public static final int layoutId7f0b0145=2131427653;
    public static final int layoutId7f0b0144=2131427652;
    public static final int layoutId7f0b0143=2131427651;
    public static final int layoutId7f0b0142=2131427650;
    public static final int layoutId7f0b0151=2131427665;
    public static final int layoutId7f0b0141=2131427649;
    public static final int layoutId7f0b013e=2131427646;
    public static final int layoutId7f0b013f=2131427647;
    public static final int layoutId7f0b0140=2131427648;
    public static final int layoutId7f0b0139=2131427641;
    public static final int layoutId7f0b013a=2131427642;
    public static final int layoutId7f0b0137=2131427639;
    public static final int layoutId7f0b0138=2131427640;
    public static final int layoutId7f0b013c=2131427644;
    public static final int layoutId7f0b0135=2131427637;
    /**
     * This entry is declared last but is not the largest: 0x136 is 310, so it holds 2131427638,
     * below the 2131427672 of 0158 further up.
     */
    public static final int layoutId7f0b0136=2131427638;
}
