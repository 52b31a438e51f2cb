package c0; public class v0_2 {}
