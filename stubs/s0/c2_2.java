package s0; public class c2_2 {}
