package s0; public class C1_2 {}
