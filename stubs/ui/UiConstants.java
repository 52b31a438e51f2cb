package ui; public class UiConstants {}
