package c0; public class X_2 {}
