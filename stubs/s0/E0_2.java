package s0; public class E0_2 {}
