/*
 * Twelve deck choices: small, normal and large sizes of four card families.
 */
package mobile.org.scrumpoker.activity.type

enum class PokerType {
    SmallFibonacci, NormalFibonacci, LargeFibonacci,
    SmallPlanning, NormalPlanning, LargePlanning,
    SmallNatural, NormalNatural, LargeNatural,
    SmallTshirt, NormalTshirt, LargeTshirt
}
